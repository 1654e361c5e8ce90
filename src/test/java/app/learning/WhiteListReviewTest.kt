/*
 * Reviews a child's white-list applications on the white-list apply activity as the main parent.
 * The app helper stores a WhiteApp under a fresh id in StandIn.store.whites and returns that same
 * object, so assertions read status and remark straight from it after the screen acts. The status
 * 0 rows are offered one at a time in the apply layout. Agreeing sets status 1 and moves on to the
 * next one. Refusing goes through a separate reason activity and sets -1. Once no pending row is
 * left, the layout is hidden.
 */
package app.learning

import app.row
import app.tapAgain
import android.content.Intent
import android.view.View
import app.StandIn
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.learning.RefuseWhiteListAppApplyActivity
import com.dalnetra.heteronomy.learning.WhiteListAppApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The main parent approves one white-list application, refuses another with a reason and deletes an app. */
@RunWith(RobolectricTestRunner::class)
class WhiteListReviewTest {

    @Before
    fun setUp() = StandIn.setUp()

    private fun app(kid: Store.User, name: String, status: Int) = Store.WhiteApp().apply {
        id = StandIn.store.nextId(); userId = kid.id; this.name = name; pkg = "p.$name"; image = ""; type = "supervise"
        this.status = status; createtime = 1
        StandIn.store.whites[id] = this
    }

    @Test
    fun approveRefuseAndDelete() {
        val kid = StandIn.newUser(Store.STUDENT, "小明").apply { vipTime = -1 }
        parentWith(kid)
        val wechat = app(kid, "微信", 0)
        val game = app(kid, "游戏", 0)
        val maps = app(kid, "地图", 1)
        val start = Intent(RuntimeEnvironment.getApplication(), WhiteListAppApplyActivity::class.java)
            .putExtra("userId", kid.id.toString()).putExtra("mainParent", true)
        val screen = Robolectric.buildActivity(WhiteListAppApplyActivity::class.java, start).setup().get()
        val b = screen.binding
        StandIn.settle { b.applyLayout.visibility == View.VISIBLE }
        // 微信 is offered first of the two pending apps.
        assertEquals("小明申请将“微信”加入白名单", b.infoText.text.toString())

        b.agreeText.performClick()
        StandIn.settle { b.infoText.text.contains("游戏") }
        assertEquals(1, wechat.status)
        // The list holds two items after agreeing: 地图, seeded with status 1, and the newly
        // approved 微信.
        assertEquals(2, b.whiteAppRecyclerView.adapter!!.itemCount)

        b.refuseText.performClick()
        // The refusal screen is built from the very intent the apply screen started, so it gets
        // the extras that screen put in.
        val refuse = Robolectric.buildActivity(RefuseWhiteListAppApplyActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        refuse.binding.submitText.performClick()
        // An empty reason is refused with a toast, and the screen stays open for the second
        // submit.
        assertEquals("请填写原因", StandIn.toast())
        refuse.binding.reasonText.setText("上课时间不能玩")
        refuse.binding.submitText.tapAgain()
        // The wait needs both conditions: the refusal screen finishes, and the apply layout hides
        // because 游戏 was the last pending app.
        StandIn.settle { refuse.isFinishing && b.applyLayout.visibility == View.GONE }
        assertEquals(-1, game.status)
        assertEquals("上课时间不能玩", game.remark)
        assertFalse("the answered request shows no more", b.infoText.isShown)

        // The go icon on row 1 deletes 地图, the app checked as gone from the store below.
        b.whiteAppRecyclerView.row(1).findViewById<View>(R.id.ivGo).performClick()
        StandIn.settle { b.whiteAppRecyclerView.adapter!!.itemCount == 1 }
        assertTrue(maps.id !in StandIn.store.whites)
    }
}
