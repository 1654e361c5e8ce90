/*
 * Checks the white-app screen end to end. Launcher apps are registered in Robolectric's package
 * manager, the add flow lists them, and the store's white entries are counted after each submit.
 * addTo() opens the add flow, picks the list type and returns the dialog once its app list is
 * filled. The test then selects items through the dialog's onItemClick and submits. The self list
 * is filled first, then the supervise list, and one self entry is deleted last. Each step waits on
 * the row count of screen.adapter or on a toast.
 */
package app.mine

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Process
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.dialog.AddWhiteAppDialog
import app.dialog.OptionBottomDialog
import com.blankj.utilcode.util.Utils
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.WhiteAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.Store
import java.util.concurrent.TimeUnit

/** A student adds installed apps to the own white-lists and deletes one. */
@RunWith(RobolectricTestRunner::class)
class WhiteAppTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    /**
     * Registers a launcher activity for pkg, so a query for MAIN/LAUNCHER activities returns it
     * with label as its name.
     */
    private fun install(pkg: String, label: String) {
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Main"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        info.nonLocalizedLabel = label
        shadowOf(Utils.getApp().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    private fun RecyclerView.tap(position: Int, viewId: Int? = null) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        // The measure and layout above bind the rows; an unbound position gives null and fails at
        // the !!.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == null) row else row.findViewById(viewId)).performClick()
    }

    /** Opens the add flow and picks the list: 0 the schedule (supervise) list, 1 the task (self) list. */
    private fun WhiteAppActivity.addTo(list: Int): AddWhiteAppDialog {
        // Advances the main looper clock by 1.1 s, past the one-second click debouncing, so the
        // second addTo on the same screen is not ignored.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        findViewById<android.view.View>(R.id.addWhiteAppText).performClick()
        StandIn.settle()
        val picker = supportFragmentManager.fragments.filterIsInstance<OptionBottomDialog<*>>().last()
        picker.requireBinding().optionRecyclerView.tap(list)
        StandIn.settle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<AddWhiteAppDialog>().last()
        // The app list may fill only after the dialog opens, so the count is awaited before it is
        // asserted.
        StandIn.settle { dialog.requireBinding().appRecyclerView.adapter!!.itemCount > 0 }
        assertTrue("the phone's apps show at opening", dialog.requireBinding().appRecyclerView.adapter!!.itemCount > 0)
        return dialog
    }

    @Test
    fun pickAtMostTenSelfAppsThenOneForApprovalThenDeleteOne() {
        val me = StandIn.loginAs(Store.STUDENT, "学生")
        // The student joins a teacher's class in the store before its profile is fetched.
        StandIn.store.addTeam(StandIn.newUser(Store.TEACHER).id, "一班", "实验小学", "三年级").students.add(me.id)
        CommonViewModel().fetchUserProfile()
        StandIn.settle { app.tools.SessionManager.userProfile != null }
        // Eleven apps: one more than a single add accepts.
        for (i in 1..11) install("com.example.app$i", "应用$i")
        val app = Utils.getApp()
        // Usage access is allowed for this app's uid and package through the shadow AppOpsManager,
        // before the screen opens.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val screen = Robolectric.buildActivity(WhiteAppActivity::class.java).setup().get()

        val self = screen.addTo(1)
        val apps = self.requireBinding().appRecyclerView
        // Selects all eleven rows by calling the dialog's onItemClick directly; the eleventh is
        // refused with the ten-apps toast.
        for (i in 0 until 11) self.onItemClick(apps.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>, apps, i)
        assertEquals("一次最多添加10个应用", StandIn.toast())
        self.requireBinding().submitText.performClick()
        // The screen's list has to reach 11 rows, while the store holds ten self entries; both
        // facts are checked.
        StandIn.settle { screen.adapter.data.size == 11 }
        assertEquals("添加成功", StandIn.toast())
        // Self entries are stored with status 1; the supervise entry below is stored with status
        // 0.
        assertEquals(10, StandIn.store.whites.values.count { it.userId == me.id && it.type == "self" && it.status == 1 })

        val supervise = screen.addTo(0)
        supervise.onItemClick(supervise.requireBinding().appRecyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>, apps, 0)
        supervise.requireBinding().submitText.performClick()
        // Waits on the toast rather than a row count; its text says the entry awaits review.
        StandIn.settle { StandIn.toast() == "添加成功，等待审核" }
        assertEquals(1, StandIn.store.whites.values.count { it.userId == me.id && it.type == "supervise" && it.status == 0 })

        // Taps ivGo in the row at position 1, which removes one self entry: the rows drop to 10
        // and the store keeps 9.
        screen.binding.recyclerView.tap(1, R.id.ivGo)
        StandIn.settle { screen.adapter.data.size == 10 }
        assertEquals(9, StandIn.store.whites.values.count { it.userId == me.id && it.type == "self" })
    }
}
