/*
 * Checks the socket against StandIn.server: the heartbeat count, a reconnect after a drop, and the
 * EventMessage that each pushed message becomes. setUp signs a parent in, restarts the engine,
 * connects, and registers Events on the default EventBus; tearDown unregisters it. The clock moves
 * only through fiveSeconds(), which idles the main looper by five seconds, so pings and reconnects
 * happen only on those calls.
 */
package app.start

import app.StandIn
import app.StandIn.settle
import app.model.CheckinRecord
import app.model.EventMessage
import app.model.TaskSchedule
import app.socket.SocketManager
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/** The socket keeps its heartbeat, comes back after the server drops it, and turns each message into its event. */
@RunWith(RobolectricTestRunner::class)
class SocketTest {

    class Events {
        val got = mutableListOf<EventMessage>()
        /**
         * EventBus calls this for each posted EventMessage while the instance is registered.
         */
        @Subscribe fun on(event: EventMessage) { got.add(event) }
    }

    /**
     * One subscriber per test instance; its list is cleared before each message in the second
     * test.
     */
    private val events = Events()
    private lateinit var user: Store.User

    @Before
    fun setUp() {
        Screens.setUp()
        user = Screens.signIn(Store.PARENT, "妈妈")
        // The socket the app opened at its start with an earlier test's token may have answered after
        // Screens.setUp closed it: close it again once that answer is in.
        SocketManager.startEngine()
        Thread.sleep(200)
        SocketManager.connect()
        settle { SocketManager.engine.isConnected() }
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    private fun fiveSeconds() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    @Test
    fun pingsEveryFiveSecondsAndReconnectsAfterADrop() {
        fiveSeconds()
        // Each five seconds of clock gives one more ping for this user: 1, then 2.
        settle { StandIn.server.pings(user.id) == 1 }
        fiveSeconds()
        settle { StandIn.server.pings(user.id) == 2 }
        assertEquals(2, StandIn.server.pings(user.id))

        StandIn.server.drop(user.id)
        // After the server drops the user, the test waits until the client reports itself
        // disconnected.
        settle { !SocketManager.engine.isConnected() }
        fiveSeconds()
        // The reconnect happens within the next five seconds of clock.
        settle { SocketManager.engine.isConnected() }
        assertTrue(SocketManager.engine.isConnected())
        fiveSeconds()
        // The count goes on from 2 to 3 across the reconnect, so the server counts pings per user,
        // not per connection.
        settle { StandIn.server.pings(user.id) == 3 }
        assertEquals(3, StandIn.server.pings(user.id))
    }

    @Test
    fun eachMessageReachesItsEvent() {
        // A name with a space in it: the payload must reach the parser as JSON.
        val record = mapOf("nickname" to "Xiao Ming", "code" to "123456", "createtime" to 1700000000)
        // Each entry is (message name to payload) to the expected event name; several message
        // names share one event.
        val table = listOf(
            "student_online" to record to "MESSAGE_STUDENT_LOGIN_STATUS",
            "student_offline" to record to "MESSAGE_STUDENT_LOGIN_STATUS",
            "student_mode" to mapOf("id" to 7, "mode" to 2, "nickname" to "小明", "username" to "13900000000") to "MESSAGE_STUDENT_MODE_STATUS",
            "logout" to record to "MESSAGE_STUDENT_EXIT",
            "task" to mapOf("id" to 0, "name" to "午休", "start_time" to "12:00", "end_time" to "13:00", "mode" to "3", "type" to "rest") to "MESSAGE_LOCK_CHANGE",
            "dealer_send" to mapOf("id" to 1) to "MESSAGE_DEALER_CHANGE_APPLY_SUCCESS",
            "dealer_take" to mapOf("id" to 1) to "MESSAGE_DEALER_CHANGE_APPLY",
            "bind_student_take" to mapOf("id" to 1) to "MESSAGE_BIND_STUDENT_APPLY",
            "bind_student_send" to mapOf("id" to 1) to "MESSAGE_BIND_STUDENT_APPLY_SUCCESS",
        )
        for ((message, expected) in table) {
            // Cleared for each row, so the single() checks below see only this message's event.
            events.got.clear()
            // Code 1 with an empty text pushes a normal message with its name and payload.
            StandIn.server.push(user.id, 1, "", message.first, message.second)
            settle { events.got.isNotEmpty() }
            // The message name is the assertion message, so a failure names the row it came from.
            assertEquals(message.first, listOf(expected), events.got.map { it.name })
            when (message.first) {
                "logout" -> assertEquals("123456", (events.got.single().data as CheckinRecord).code)
                "task" -> assertEquals("午休", (events.got.single().data as TaskSchedule).name)
            }
        }

        // Two code 0 pushes without a message name; only the toasts they leave are checked.
        StandIn.server.push(user.id, 0, "登录已失效，请重新登录", null, null)
        StandIn.server.push(user.id, 0, "对方已是导销商", null, null)
        settle { StandIn.toast() == "对方已是导销商" }
        // Passes only if the first of these pushes adds no toast, so the toast before the last one
        // is an earlier toast of this test.
        assertEquals(listOf("导销商转让申请成功", "对方已是导销商"), StandIn.toasts().takeLast(2))
    }
}
