// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x name of the served 2.x RefreshLayout interface.
package com.scwang.smartrefresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
