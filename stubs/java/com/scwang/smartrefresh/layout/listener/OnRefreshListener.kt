// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x name of the served 2.x OnRefreshListener.
package com.scwang.smartrefresh.layout.listener

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
