package com.dalnetra.heteronomy.common.window

import android.content.Context

/**
 * Where a lock session shows its float windows: the context whose window manager adds them (the
 * accessibility service once it is connected).
 */
class WindowStrategy(val context: Context)
