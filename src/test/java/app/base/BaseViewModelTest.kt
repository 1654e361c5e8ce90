/*
 * Drives a minimal BaseViewModel subclass through launch against a local HttpServer whose reply
 * body each test sets. It then checks what ends up in the view model's session field or in the
 * last toast. Each test starts the server on a free loopback port in startServer and publishes its
 * address under the heteronomy.baseUrl system property; stopServer tears both down. runLogin
 * builds a fresh view model, calls login and pumps the Robolectric main looper until
 * loadingLiveData turns false or ten seconds pass.
 */
package app.base

import app.StandIn
import app.model.LoginSession
import app.network.ApiClient
import com.blankj.utilcode.util.SPUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/** How a call to the backend ends for the user: its data, or the message shown as a toast. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Smallest BaseViewModel subclass: launch runs the login call and passes its result to
     * success, which stores it in session, so session stays null whenever success is not invoked.
     */
    private class LoginViewModel : BaseViewModel() {
        var session: LoginSession? = null

        fun login(phone: String) = launch(call = {
            ApiClient.apiService.login(mutableMapOf("mobile" to phone, "password" to "secret"))
        }, success = { session = it })
    }

    private lateinit var server: HttpServer
    /**
     * Body the stub server returns with status 200 for every request; each test sets it before
     * calling runLogin.
     */
    private var answer = ""
    /**
     * Value of the token header on the latest request, or null when that request had none.
     */
    private var requestToken: String? = null

    @Before
    fun startServer() {
        // Starts logged out, whatever test ran before in this JVM.
        SPUtils.getInstance().clear()
        // Port 0 lets the OS choose a free port, so repeated runs do not clash; the chosen port is
        // read back from server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requestToken = exchange.requestHeaders.getFirst("token")
            val bytes = answer.toByteArray()
            // The length sent is the UTF-8 byte count, not the string length: the Chinese failure
            // message is longer in bytes than in characters.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // the toast library shows a system toast when the app may not draw over other apps
        ShadowSettings.setCanDrawOverlays(false)
        System.setProperty("heteronomy.baseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("heteronomy.baseUrl")
    }

    private fun runLogin(): LoginViewModel {
        val vm = LoginViewModel()
        vm.login("13800000000")
        val deadline = System.currentTimeMillis() + 10_000
        // Comparing with != false keeps looping both while the value is null (not started) and
        // true (running); the sleeps give background work time to finish between looper drains.
        while (vm.loadingLiveData.value != false && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One last drain runs anything still posted to the main thread after loading ended, such
        // as the success callback or a toast.
        ShadowLooper.idleMainLooper()
        return vm
    }

    @Test
    fun successHandsOnTheDataAndAFailureShowsItsMessage() {
        answer = """{"code":1,"msg":"","data":{"token":"t-1"}}"""
        assertEquals("t-1", runLogin().session?.token)
        // Because startServer cleared the saved preferences, the first request carries no token
        // header.
        assertNull("no token is sent before login", requestToken)

        answer = """{"code":0,"msg":"密码错误","data":null}"""
        assertNull(runLogin().session)
        assertEquals("密码错误", StandIn.toast())
    }

    @Test
    fun aServerThatCannotBeReachedIsToldInWords() {
        // Stopping the server before the call makes the connection fail, which must surface as a
        // message rather than data.
        server.stop(0)
        assertNull(runLogin().session)
        assertEquals("无法连接到服务器", StandIn.toast())
    }
}
