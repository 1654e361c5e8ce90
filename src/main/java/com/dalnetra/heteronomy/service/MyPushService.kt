/*
 * Subclasses the push SDK's PushService and adds no behavior of its own.
 */
package com.dalnetra.heteronomy.service

import com.igexin.sdk.PushService

class MyPushService : PushService() {
}
