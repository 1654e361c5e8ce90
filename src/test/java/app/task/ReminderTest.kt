/*
 * Robolectric tests that drive the reminder and task screens through their view bindings, then
 * check the toasts, NoticeStore and StandIn.store. The first test is refused twice on the 提醒 tab,
 * first for the name and then for the time. It then saves one notice with an audio file from the
 * document picker and reopens it by id on the edit screen. There it swaps in a video, previews it,
 * renames the notice, drops the file and saves over the same id. The second test saves a weekly
 * task from the 任务 tab and starts a ten-minute meditation lock.
 */
package app.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.dialog.CustomDatePickerDialog
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import app.lock.LockController
import app.tapAgain
import app.tools.NoticeStore
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.VideoPreviewActivity
import com.dalnetra.heteronomy.task.CreateNoticeActivity
import com.dalnetra.heteronomy.task.CreateNoticeFragment
import com.dalnetra.heteronomy.task.CreateNoticeTaskActivity
import com.dalnetra.heteronomy.task.CreateTaskFragment
import com.dalnetra.heteronomy.task.MeditationDescActivity
import com.dalnetra.heteronomy.view.GridTitleRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import util.DateUtil
import v4.MeditationSettingDialog

/** Reminders kept on the device (made, refused, edited, a picked video previewed), a task from the 任务 tab, the meditation setting. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Before
    fun setUp() = StandIn.setUp()

    /**
     * Runs after each test so that a lock left in LockController's session does not reach the next
     * test; the second test's meditation lock is one such lock.
     */
    @After
    fun tearDown() = endLock()

    /**
     * Gathers the text of every TextView under view, depth first in child order; views of any
     * other kind add nothing. Tab titles 提醒 then 任务 give [提醒, 任务].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Rows of a GridTitleRecyclerView sit in its inner list R.id.recyclerView; tapRow waits until
     * row pos is bound before clicking it.
     */
    private fun GridTitleRecyclerView.tap(pos: Int) = tapRow(findViewById<RecyclerView>(R.id.recyclerView)!!, pos)

    @Test
    fun remindersAreRefusedMadeAndEdited() {
        StandIn.loginAs(Store.PARENT)
        val screen = Robolectric.buildActivity(CreateNoticeTaskActivity::class.java).setup().get()
        StandIn.settle()
        assertEquals(listOf("提醒", "任务"), texts(screen.binding.magicIndicator))
        val notice = screen.supportFragmentManager.fragments.filterIsInstance<CreateNoticeFragment>().single()
        val b = notice.binding
        // The checks run in order: with nothing filled in, the name is reported first, and the
        // missing time shows only once a name is set.
        b.createText.tapAgain()
        assertEquals("请填写提醒名称", StandIn.toast())
        b.taskNameText.setText("喝水")
        b.createText.tapAgain()
        assertEquals("请选择提醒时间", StandIn.toast())
        b.taskTimeText.tapAgain()
        StandIn.settle()
        // Confirms whatever time the picker starts at, so the saved time is later compared with
        // the text field rather than a fixed value.
        notice.childFragmentManager.fragments.filterIsInstance<CustomDatePickerDialog>().single().requireBinding().confirm.tapAgain()
        // Repeat row 0 is stored as type day; row 2 on the edit screen gives no.
        b.repeatModeGroup.tap(0)
        b.uploadVoiceText.tapAgain()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_OPEN_DOCUMENT, listOf("audio/*")), listOf(pick.action, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList()))
        // Hands the picker's result back as if a file were chosen. The screen keeps a persisted
        // permission on the uri and shows its last path segment, morning.mp3.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/audio/morning.mp3")))
        assertEquals(listOf("content://media/audio/morning.mp3"), screen.contentResolver.persistedUriPermissions.map { it.uri.toString() })
        assertEquals("morning.mp3", b.filePreviewText.text.toString())
        b.createText.tapAgain()
        // Saving closes the screen at once, and single() proves that exactly one notice is kept.
        assertTrue(screen.isFinishing)
        val made = NoticeStore.getNotices().single()
        assertEquals(listOf("喝水", b.taskTimeText.text.toString(), "day", "morning.mp3"), listOf(made.name, made.time, made.type, made.file_name))
        // An audio file gives file_type 1; the edited notice, with no file, has 0.
        assertEquals(1, made.file_type)

        val edit = Robolectric.buildActivity(CreateNoticeActivity::class.java,
            Intent().putExtra("id", made.id)).setup().get()
        StandIn.settle()
        assertEquals("编辑提醒", edit.titleText!!.text.toString())
        val e = (edit.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as CreateNoticeFragment).binding
        assertEquals(listOf("喝水", made.time, "morning.mp3"), listOf(e.taskNameText.text.toString(), e.taskTimeText.text.toString(), e.filePreviewText.text.toString()))
        e.uploadVideoText.tapAgain()
        val video = shadowOf(edit).nextStartedActivityForResult.intent
        shadowOf(edit).receiveResult(video, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/video/run.mp4")))
        e.filePreviewText.tapAgain()
        val preview = shadowOf(edit).nextStartedActivity
        assertEquals(listOf(VideoPreviewActivity::class.java.name, "content://media/video/run.mp4"), listOf(preview.component?.className, preview.getStringExtra("url")))
        e.taskNameText.setText("喝水吃药")
        e.repeatModeGroup.tap(2)
        // The default layout drops the picked file, so the saved notice below has no file.
        e.defaultLayout.tapAgain()
        e.createText.tapAgain()
        assertTrue(edit.isFinishing)
        val edited = NoticeStore.getNotices().single()
        // The id is the same and there is still a single notice, so an edit replaces the notice
        // rather than adding one.
        assertEquals(listOf(made.id, "喝水吃药", "no", null), listOf(edited.id, edited.name, edited.type, edited.file))
        assertEquals(0, edited.file_type)
    }

    @Test
    fun theTaskTabMakesATaskAndMeditationStartsAFocusLock() {
        val me = StandIn.loginAs(Store.PARENT)
        val screen = Robolectric.buildActivity(CreateNoticeTaskActivity::class.java).setup().get()
        // Page 1 is the 任务 tab; settle lets its fragment attach before it is looked up.
        screen.binding.viewPager.currentItem = 1
        StandIn.settle()
        val task = screen.supportFragmentManager.fragments.filterIsInstance<CreateTaskFragment>().single()
        val b = task.binding
        assertEquals(View.GONE, b.voiceLayout.visibility)
        b.taskNameText.setText("跑步")
        b.taskTimeText.tapAgain()
        StandIn.settle()
        task.childFragmentManager.fragments.filterIsInstance<CustomDatePickerDialog>().single().requireBinding().confirm.tapAgain()
        StandIn.settle()
        val range = task.childFragmentManager.fragments.filterIsInstance<DateRangePickerDialog>().single().requireBinding()
        val day = DateUtil.currentDate()
        val ten = DateUtil.parse("$day 10:00", DateUtil.DATE_TIME).time
        range.startPicker.setDefaultMillisecond(ten)
        range.endPicker.setMinMillisecond(ten) // as turning the start wheel does
        range.confirm.tapAgain()
        // Repeat row 1 is weekly: the task stores type week and today's weekday as its time.
        b.repeatModeGroup.tap(1)
        b.createText.tapAgain()
        assertEquals("请选择专注模式", StandIn.toast())
        b.targetText.tapAgain()
        StandIn.settle()
        // Option row 2 is stored as mode 3.
        tapRow(task.childFragmentManager.fragments.filterIsInstance<OptionBottomDialog<*>>().single().requireBinding().optionRecyclerView, 2)
        b.createText.tapAgain()
        StandIn.settle { screen.isFinishing }
        val made = StandIn.store.tasks.values.single { it.userId == me.id }
        // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting one indexes
        // 日一二三四五六, so a Monday (2) gives 周一.
        val weekday = "周" + "日一二三四五六"[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1]
        assertEquals("${made.date}  ${made.start} - ${made.end}", b.taskTimeText.text.toString())
        assertEquals(listOf("跑步", day, "10:00", "week", weekday), listOf(made.name, made.date, made.start, made.type, made.time))
        assertEquals(3, made.mode)

        val desc = Robolectric.buildActivity(MeditationDescActivity::class.java).setup().get()
        desc.binding.settingText.tapAgain()
        StandIn.settle()
        desc.shownDialog<MeditationSettingDialog>().requireBinding().closeImage.tapAgain()
        StandIn.settle()
        // The close image only dismisses the dialog; the screen stays open.
        assertTrue(desc.supportFragmentManager.fragments.none { it is MeditationSettingDialog })
        assertFalse(desc.isFinishing)
        desc.binding.settingText.tapAgain()
        StandIn.settle()
        val dialog = desc.shownDialog<MeditationSettingDialog>().requireBinding()
        dialog.todoTimeText.tap(0)
        dialog.okText.tapAgain()
        assertTrue(desc.isFinishing)
        // The first time row gives a 10-minute lock, 10 × 60000 = 600000 ms. The meditation
        // session keeps its mode as the string 2.
        assertEquals(listOf("meditation", "2"), listOf(LockController.session.task?.type, LockController.session.task?.mode))
        assertEquals(10 * 60000, LockController.session.lockTime)
    }
}
