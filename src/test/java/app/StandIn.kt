package app

import java.net.URI
import java.util.concurrent.TimeUnit
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import org.robolectric.Shadows
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import app.tools.SessionManager
import com.blankj.utilcode.util.SPUtils
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.StandInServer
import stubserver.Store

/** The stand-in backend for the tests: started once per run, with the app pointed at it. */
object StandIn {
    /**
     * Started on first use and kept for the whole JVM run, so its store also holds the users and
     * classes of earlier tests; each test makes its own.
     */
    val server: StandInServer by lazy { StandInServer.start(0, 0) }
    val store: Store get() = server.store()
    /**
     * Counts up for the whole run, so no two users share a phone number, even across tests that
     * use the same store.
     */
    private var nextMobile = 13900000000L

    /** Call from @Before: points the app at the stand-in, lets toasts show as system toasts and wipes the
     *  settings an earlier test saved (the settings store outlives the test's application). */
    fun setUp() {
        SPUtils.getInstance().clear()
        // Activities of earlier tests are never destroyed: a new event bus keeps them from answering this test's events.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        ShadowSettings.setCanDrawOverlays(false)
        // The ports are only known once the server runs, so both addresses are set again for every
        // test.
        System.setProperty("heteronomy.baseUrl", "http://127.0.0.1:${server.httpPort()}/")
        System.setProperty("heteronomy.socketUrl", "ws://127.0.0.1:${server.socketPort()}/")
    }

    /** A new user with a phone number of its own. */
    fun newUser(group: Int, nickname: String = "user"): Store.User =
        store.addUser((nextMobile++).toString(), "secret1", group, nickname)

    /** A new user, logged in on the app (its token saved as the login screen saves it). */
    fun loginAs(group: Int, nickname: String = "user"): Store.User =
        newUser(group, nickname).also { SessionManager.saveToken(store.login(it)) }

    /** Another phone of [user], its socket connected to the stand-in (as the app's socket would be). */
    fun phoneOf(user: Store.User): WebSocketClient {
        // The socket token joins the user id, a login token and the platform with "|".
        val token = "${user.id}|${store.login(user)}|android"
        return object : WebSocketClient(URI("ws://127.0.0.1:${server.socketPort()}/"), mapOf("token" to token)) {
            override fun onOpen(h: ServerHandshake?) {}
            override fun onMessage(m: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(e: Exception?) {}
        }.also { it.connectBlocking(5, TimeUnit.SECONDS) }
    }

    /** Runs the main looper while the app's requests come back: until [done] holds (or 10 s), or with no [done]
     *  until the looper has been quiet a while. */
    fun settle(done: (() -> Boolean)? = null) {
        val deadline = System.currentTimeMillis() + 10_000
        var quiet = 0
        // With [done], the loop stops as soon as it holds or at the 10 s deadline. Without it, the
        // loop needs 40 idle passes in a row, about 400 ms at 10 ms each.
        while (done?.invoke() != true && System.currentTimeMillis() < deadline && (done != null || quiet < 40)) {
            // Any pending work resets the count, so a burst of answers starts the quiet period
            // over.
            quiet = if (ShadowLooper.getShadowMainLooper().isIdle) quiet + 1 else 0
            ShadowLooper.idleMainLooper()
            // Answers come from network threads, so real time has to pass for them to post to the
            // main looper.
            Thread.sleep(10)
        }
        // Runs whatever was posted after the last check of the condition.
        ShadowLooper.idleMainLooper()
    }

    /** The text of the last toast shown. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { text(it) }

    /** The texts of all toasts shown in this test (a late answer of another request may show after the one looked for). */
    fun toasts(): List<String> = Shadows.shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { text(it) }

    private fun text(toast: Toast): String? {
        // Depth-first search for the first TextView in the toast's own layout.
        fun find(view: View?): TextView? = when (view) {
            is TextView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // A toast without a view of its own has its text known only while it is the latest, so
        // older ones map to null and drop out of toasts().
        return find(toast.view)?.text?.toString() 
            ?: if (toast === ShadowToast.getLatestToast()) ShadowToast.getTextOfLatestToast() else null
    }
}

/** Taps this view a second after the last tap, as a user would (the app ignores a second tap within a second). */
fun View.tapAgain() {
    // Moves the main looper clock 1100 ms ahead, past the one-second guard against double taps.
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    performClick()
}

/** Row [position] of a list, laid out as the screen shows it. */
fun RecyclerView.row(position: Int): View {
    // A fixed 1080 x 4000 px layout creates the view holders. A row that does not fit in 4000 px
    // has no holder, and the `!!` throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
