package app.mine

import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import app.StandIn
import app.imagechooser.ImageChooseFragment
import com.blankj.utilcode.util.Utils
import com.dalnetra.heteronomy.mine.BackgroundImageActivity
import org.junit.Assert.assertEquals
import com.blankj.utilcode.util.SPUtils
import org.junit.After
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

/** The lock-screen background is replaced by an uploaded image. */
@RunWith(RobolectricTestRunner::class)
class BackgroundImageTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    @Test
    fun aPickedImageBecomesTheBackground() {
        val me = StandIn.loginAs(Store.STUDENT)
        me.backImage = "/uploads/old.png"
        val screen = Robolectric.buildActivity(BackgroundImageActivity::class.java).setup().get()
        StandIn.settle { screen.viewModel.backImage.value != null }
        assertEquals("/uploads/old.png", screen.viewModel.backImage.value)

        // The user allows the storage access the chooser asks for.
        ShadowEnvironment.addExternalDir(Utils.getApp().cacheDir.path)
        // The manage-external-storage app-op is set to allowed for this app's uid and package,
        // next to the external directory added above.
        shadowOf(Utils.getApp().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Utils.getApp().packageName, AppOpsManager.MODE_ALLOWED)
        screen.binding.changeImageText.performClick()
        StandIn.settle()
        // The gallery is not there under Robolectric: the chooser uploads the file it would hand back.
        val picked = File(Utils.getApp().cacheDir, "sky.png").also { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", it) }
        // uploadFile is called on the chooser fragment's own view model, so the rest of the flow
        // runs as it would after a gallery pick.
        screen.supportFragmentManager.fragments.filterIsInstance<ImageChooseFragment>().single().viewModel.uploadFile(picked)
        StandIn.settle { screen.viewModel.backImage.value != "/uploads/old.png" }
        assertEquals("更换成功", StandIn.toast())
        assertEquals(me.backImage, screen.viewModel.backImage.value)
        // The stored path ends in "_sky.png", so the text after the last underscore is the
        // uploaded file's own name.
        assertEquals("sky.png", me.backImage.substringAfterLast("_"))
        // The store key is the path without "/uploads/", and its byte count must equal the length
        // of the written PNG.
        assertEquals(picked.length().toInt(), StandIn.store.files[me.backImage.removePrefix("/uploads/")]!!.size)
        // The generated image is 7×5, so a bitmap 7 pixels wide means the preview shows the upload
        // and not the old image.
        val shown = { (screen.binding.bgImageView.drawable as? BitmapDrawable)?.bitmap?.width }
        StandIn.settle { shown() == 7 }
        assertEquals("the preview shows the upload, read from the backend", 7, shown())
    }
}
