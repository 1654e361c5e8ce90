/*
 * Routes scanned codes from the mine tab's scan button. A JSON code with action bind_dealer links
 * the signed-in parent to the dealer whose invite code it carries. Action buy_vip starts
 * BuyVipForStudentActivity. Plain text gives the not-recognized toast. Each scan is played by
 * taking the activity started for a result and sending back a result intent that holds the code
 * under Intents.Scan.RESULT.
 */
package app.mine

import app.tapAgain
import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.StandIn
import app.start.Screens
import app.tools.SessionManager
import com.dalnetra.heteronomy.mine.BuyVipForStudentActivity
import com.dalnetra.heteronomy.mine.MineFragment
import com.google.zxing.client.android.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The mine tab's scanner routes a dealer code to binding and a VIP charge code to buying VIP. */
@RunWith(RobolectricTestRunner::class)
class ScanRouterTest {

    @Before
    fun setUp() = StandIn.setUp()

    @After
    fun logOut() = SessionManager.clearUserData()

    @Test
    fun scannedCodesAreRouted() {
        val dealer = StandIn.newUser(Store.PARENT, "导销商").apply { dealer = 1 }
        val me = Screens.signIn(Store.PARENT, "家长")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Camera permission is granted up front, so the scan button already has it when tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        fun scan(code: String) {
            fragment.binding.scanImage.tapAgain()
            val started = shadowOf(activity).nextStartedActivityForResult
            // receiveResult is matched against the started intent, so the result reaches whatever
            // started the scan.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        }
        scan("""{"id":"${dealer.inviteCode}","target":"parent","action":"bind_dealer"}""")
        StandIn.settle { me.dealerParent == dealer.id }
        assertEquals(dealer.id, me.dealerParent)

        scan("""{"id":"abc","action":"buy_vip"}""")
        // buy_vip with id abc starts the buy screen right away, so no settle comes before the
        // check.
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(BuyVipForStudentActivity::class.java.name, buy.component?.className)

        scan("hello")
        assertEquals("未识别到二维码", StandIn.toast())
    }
}
