/*
 * Creates Handlers that send asynchronous messages, choosing the platform call by SDK level, and
 * exposes one such Handler for the main looper, passed to a_2 and typed as b_2.
 */
package bd

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object c_2 {

    @JvmField
    val a: b_2? = runCatching {
        a_2(a(Looper.getMainLooper(), async = true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * With async set to false a plain Handler is returned; otherwise the messages the Handler
     * sends are marked asynchronous.
     */
    fun a(looper: Looper, async: Boolean): Handler {
        return when {
            !async -> Handler(looper)
            // From API 28 on, the static Handler.createAsync method is looked up and invoked by
            // reflection.
            Build.VERSION.SDK_INT >= 28 -> {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else -> {
                try {
                    // Below API 28 the constructor that takes an async flag is used. Only
                    // NoSuchMethodException falls back to a plain Handler; other reflective errors
                    // propagate to the caller.
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE,
                        )
                        .newInstance(looper, null, true)
                } catch (examException: NoSuchMethodException) {
                    // No such constructor: fall back to a plain handler.
                    Handler(looper)
                }
            }
        }
    }
}
