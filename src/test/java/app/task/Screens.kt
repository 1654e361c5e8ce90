package app.task

import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.lock.LockController
import com.dalnetra.heteronomy.common.window.FloatAccessibilityService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.Store
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** Taps row [pos] of [list]. */
fun tapRow(list: RecyclerView, pos: Int) {
    // A row that is not laid out yet has no view holder, so this waits before the click below.
    StandIn.settle { list.findViewHolderForAdapterPosition(pos) != null }
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    // Lets the work started by the click run before the caller checks its result.
    StandIn.settle()
}

/** The dialog of type [T] the screen shows now. */
inline fun <reified T : DialogFragment> FragmentActivity.shownDialog(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()

/** Ends a lock the test left running, without its report (call from @After). */
fun endLock() {
    LockController.resetLock(true)
    LockController.session.reset()
}

/** A window of today around now, to the minute, from 5 minutes ago to 30 minutes on but cut at 00:00 and 23:59:
 *  the app's windows are today's start to end. In the day's last three minutes, where such a window would
 *  close while the test runs, it first waits for the next day. */
fun windowAroundNow(): Pair<LocalTime, LocalTime> {
    // Milliseconds until 00:00:02; mod turns a time already past into tomorrow's. At 23:58:30 this
    // is 92 000, under three minutes, so it sleeps past midnight; at noon it is about 12 hours and
    // nothing waits.
    val wait = Duration.between(LocalTime.now(), LocalTime.of(0, 0, 2)).toMillis().mod(Duration.ofDays(1).toMillis())
    if (wait < Duration.ofMinutes(3).toMillis()) Thread.sleep(wait)
    val now = LocalTime.now().truncatedTo(ChronoUnit.MINUTES)
    // Subtracting wraps past midnight: at 00:03 the start would be 23:58, after now, so it becomes
    // 00:00.
    val start = now.minusMinutes(5).let { if (it.isAfter(now)) LocalTime.MIDNIGHT else it }
    // At 23:40 the end would wrap to 00:10, before now, so it becomes 23:59.
    val end = now.plusMinutes(30).let { if (it.isBefore(now)) LocalTime.of(23, 59) else it }
    return start to end
}

/** Milliseconds from now, read to the millisecond as the app reads its clock, to [time] today. */
fun millisTo(time: LocalTime): Long = Duration.between(LocalTime.now().truncatedTo(ChronoUnit.MILLIS), time).toMillis()

/** A one-off task of [user] in the stand-in's data. */
fun addTask(user: Store.User, name: String, date: String, start: String, end: String): Int {
    val t = Store.Task()
    t.id = StandIn.store.nextId(); t.userId = user.id; t.name = name; t.date = date
    t.start = start; t.end = end; t.type = "no"; t.mode = 3
    StandIn.store.tasks[t.id] = t
    return t.id
}

/** The lock's accessibility service, connected as when the user turns it on: the lock windows show through it. */
class LockService {
    val service: FloatAccessibilityService = Robolectric.buildService(FloatAccessibilityService::class.java).create().get().also {
        // create() runs only onCreate; the connection the system would make is called by
        // reflection, and getDeclaredMethod needs FloatAccessibilityService itself to declare
        // onServiceConnected.
        FloatAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(it)
    }
    /**
     * The shadow records the windows added through the service, the newest last, which view()
     * reads as the topmost.
     */
    val windows = shadowOf(service.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl

    /** The app [pkg] comes to the front. */
    fun front(pkg: String) = service.onAccessibilityEvent(
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = pkg })

    /** The view [id] of the topmost lock window. */
    fun <T : View> view(id: Int): T = windows.views.last().findViewById(id)
}
