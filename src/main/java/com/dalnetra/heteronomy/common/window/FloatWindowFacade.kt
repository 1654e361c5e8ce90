package com.dalnetra.heteronomy.common.window

/** What the lock calls to show or clear its float windows. */
object FloatWindowFacade {

    fun addWindow(type: Class<out BaseFloatWindow>, strategy: WindowStrategy) =
        FloatWindowManager.getInstanceLazy().addWindow(type, strategy)

    fun removeAllWindows() = FloatWindowManager.getInstanceLazy().removeAllWindows()
}
