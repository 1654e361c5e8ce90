package app.tools

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Starts a screen of com.dalnetra.heteronomy by its class name (for screens built in another part). */
fun Context.startScreen(name: String, vararg extras: Pair<String, Any?>) =
    startActivity(Intent().setClassName(this, "com.dalnetra.heteronomy.$name").putExtras(bundleOf(*extras)))
