/*
 * Works ProfileActivity as a signed-in parent and checks both the screen's texts and the user
 * record in StandIn.store. texts() flattens the text of every TextView under a layout, so a row is
 * checked by whether a value appears in it. The avatar test starts the picture picker and then
 * hands a written PNG straight to the picker's result callback. It waits until the uploaded file's
 * URL reaches the profile and the image view shows a bitmap.
 */
package app.start

import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.StandIn
import app.tapAgain
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.InputDialog
import app.dialog.NoticeDialog2
import app.tools.SessionManager
import com.dalnetra.heteronomy.login.LoginActivity
import com.blankj.utilcode.util.Utils
import com.dalnetra.heteronomy.mine.ProfileActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.Store
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** In ProfileActivity: the nickname and avatar are edited, WeChat is bound; the account is deleted and the user logged out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = Screens.setUp()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theNicknameIsEditedThenTheAccountDeleted() {
        val user = Screens.signIn(Store.PARENT, "家长")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue("家长" in texts(screen.binding.nicknameLayout))

        screen.binding.nicknameLayout.performClick()
        // The input dialog is added after the click, so it is awaited before its binding is read.
        settle { screen.supportFragmentManager.fragments.any { it is InputDialog } }
        val input = screen.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single().requireBinding()
        input.contentEdit.setText("妈妈")
        input.okText.performClick()
        settle { "妈妈" in texts(screen.binding.nicknameLayout) }
        // user is the store's own record, so the saved nickname is read from it directly.
        assertEquals("妈妈", user.nickname)
        assertTrue("妈妈" in texts(screen.binding.nicknameLayout))

        // rightText starts the account deletion here, and the confirm dialog that follows must be
        // accepted.
        screen.rightText!!.performClick()
        settle { screen.supportFragmentManager.fragments.any { it is NoticeDialog2 } }
        screen.supportFragmentManager.fragments.filterIsInstance<NoticeDialog2>().single().requireBinding().setText.performClick()
        settle { toast() == "注销成功" }
        assertEquals(LoginActivity::class.java.name, Screens.next(screen))
        assertNull(SessionManager.token)
        // Deleting the account removes the user from the store and the token from the session, and
        // leads to LoginActivity.
        assertFalse(StandIn.store.users.containsKey(user.id))
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        val user = Screens.signIn(Store.PARENT, "家长")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The user allows the storage access the chooser asks for.
        ShadowEnvironment.addExternalDir(Utils.getApp().cacheDir.path)
        shadowOf(Utils.getApp().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Utils.getApp().packageName, AppOpsManager.MODE_ALLOWED)
        screen.binding.headImage.tapAgain() // the picker ignores a tap within 0.6 s of the clock's start
        settle()
        // Only the start of the picker activity is checked; the picker screen itself is never
        // built.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, Screens.next(screen))

        // The gallery hands back the picture the user picked, through the picker's own result callback.
        val picked = File(Utils.getApp().cacheDir, "face.png")
        // An 8 by 8 RGB image written as PNG is enough to be read as a picture.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked)
        // Calling the stored callback acts as if the gallery had returned this one picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        // Both the profile URL and the image view's bitmap are awaited, because the test needs
        // both before its checks.
        settle { SessionManager.currentUserProfile()?.avatar?.endsWith("face.png") == true && screen.binding.headImage.drawable is BitmapDrawable }
        assertEquals(user.avatar, SessionManager.currentUserProfile()?.avatar)
        // The avatar is a URL under the uploads path of the local server's HTTP port.
        assertTrue(user.avatar.startsWith("http://127.0.0.1:${StandIn.server.httpPort()}/uploads/"))
        // The stored upload, keyed by the URL's last segment, has the same byte count as the
        // written file.
        assertEquals(picked.length().toInt(), StandIn.store.files[user.avatar.substringAfterLast("/")]!!.size)
        assertTrue(screen.binding.headImage.drawable is BitmapDrawable)
    }

    @Test
    fun weChatIsBoundFromTheProfile() {
        val user = Screens.signIn(Store.PARENT, "家长")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue("未绑定" in texts(screen.binding.weChatLayout))

        screen.binding.weChatLayout.performClick()
        // Tapping the row is the whole binding flow; the wait is for the row to read as bound.
        settle { "已绑定" in texts(screen.binding.weChatLayout) }
        assertTrue("绑定微信成功" in StandIn.toasts())
        assertTrue("已绑定" in texts(screen.binding.weChatLayout))
        assertTrue(user.wx.startsWith("wx_stand-in-code-"))
    }
}
