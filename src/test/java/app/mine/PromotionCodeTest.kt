/*
 * Signs in a distributor through Screens.signIn and checks the promotion-code screen, the share
 * dialog and the VIP charge-code screen. WeChat sharing is expected to show the unavailable toast
 * from both the screen and the dialog. The session is cleared after the test.
 */
package app.mine

import app.tapAgain
import app.StandIn
import app.dialog.ShareDialog
import app.start.Screens
import app.tools.SessionManager
import com.dalnetra.heteronomy.mine.PromotionCodeActivity
import com.dalnetra.heteronomy.mine.VipChargeCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The promotion QR, the VIP charge QR and sharing (WeChat is a stand-in that answers unavailable). */
@RunWith(RobolectricTestRunner::class)
class PromotionCodeTest {

    @Before
    fun setUp() = StandIn.setUp()

    @After
    fun logOut() = SessionManager.clearUserData()

    @Test
    fun distributorSeesPromotionAndChargeCodesAndShares() {
        val me = StandIn.newUser(Store.PARENT, "推广员").apply { dealer = 1 }
        Screens.signIn(me)
        val screen = Robolectric.buildActivity(PromotionCodeActivity::class.java).setup().get()
        StandIn.settle { screen.viewModel.dealerQrcode.value != null && screen.viewModel.shareInfo.value != null }
        assertEquals("推广员的二维码", screen.binding.nameText.text.toString())
        // The QR content carries the invite code URL-encoded, so "invite_code=" appears as
        // "invite_code%3D".
        assertTrue(screen.viewModel.dealerQrcode.value!!.qrcode!!.contains("invite_code%3D" + me.inviteCode))
        screen.binding.weChatShareText.tapAgain()
        assertEquals("微信不可用", StandIn.toast())

        val dialog = ShareDialog().also { it.show(screen.supportFragmentManager) }
        StandIn.settle { dialog.isResumed && dialog.viewModel.shareInfo.value != null }
        dialog.requireBinding().weCircleShareLayout.tapAgain()
        // Two unavailable toasts are expected: one from the screen's share text and one from the
        // dialog's moments layout.
        assertEquals(2, StandIn.toasts().count { it == "微信不可用" })

        val charge = Robolectric.buildActivity(VipChargeCodeActivity::class.java).setup().get()
        assertEquals("ID：${me.id}", charge.binding.idText.text.toString())
        assertNotNull(charge.binding.qeCodeImage.drawable)
    }
}
