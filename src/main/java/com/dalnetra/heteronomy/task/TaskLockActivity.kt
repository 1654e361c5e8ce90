/*
 * Shows a full-screen lock view for the current LockController session, with remaining time,
 * progress and the live clock, and lets the user pause, resume or exit. The session counts run
 * time as elapsed milliseconds from finished stretches plus, while active, the stretch since
 * startTime. tickListener is added to the controller on binding and refreshes the display on each
 * tick; it is removed on destroy and when MESSAGE_LOCK_END arrives. Exiting posts that event,
 * whose handler stops the controller's timer and closes this screen.
 */
package com.dalnetra.heteronomy.task

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.lock.LockController
import app.model.EventMessage
import app.tools.TimeFormatter
import tools.loadImageFallback
import app.ui.BindingActivity
import com.dalnetra.heteronomy.databinding.WindowLocckPhoneMainBinding
import ext.onClick
import util.DateUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskLockActivity:BindingActivity<WindowLocckPhoneMainBinding>() {
    private val tickListener: (Long) -> Unit = {
        updateTimeDisplay()
    }

    override fun isEventBusEnabled() = true

    override fun createTitleBar(): Nothing? {
        return null
    }

    override fun initBinding(binding: WindowLocckPhoneMainBinding) {
        LockController.instance.addListener(tickListener)
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun afterBinding(binding: WindowLocckPhoneMainBinding) {
        val controller = LockController.instance
        val lockSession = controller.session
        binding.bgView.loadImageFallback(lockSession.taskId)
        // Pausing folds the running stretch into elapsed, and resuming starts a new stretch at
        // now; isActive flips only afterwards, so the branch reads the old state.
        binding.statusText.onClick {
            if (controller.session.isActive) {
                controller.session.elapsed += (System.currentTimeMillis() - controller.session.startTime).toInt()
                binding.statusText.text = "继续"
            } else {
                controller.session.startTime = System.currentTimeMillis()
                binding.statusText.text = "暂停"
            }
            controller.session.isActive = !controller.session.isActive
        }
        binding.exitText.onClick {
            // Marks the session exitable and adds the current stretch before notifying listeners;
            // when paused, elapsed already holds everything up to the pause.
            controller.session.exitable = true
            if (controller.session.isActive) {
                controller.session.elapsed += (System.currentTimeMillis()-controller.session.startTime).toInt()
            }
            val endMessage = EventMessage("MESSAGE_LOCK_END")
            EventBus.getDefault().post(endMessage)
        }
        //  首次打开页面时状态
        if(controller.session.isActive){
            binding.statusText.text = "暂停"
        }else{
            binding.statusText.text = "继续"
        }
        // 设置锁定剩余时间
        val elapsed = controller.session.elapsed
        val remainingTime = lockSession.lockTime - elapsed
        binding.timeText.text = TimeFormatter.formatDurationClock(remainingTime)
        val progress = elapsed * 1f
        try {
            binding.progressView.setPercentage( progress/ lockSession.lockTime)
        } catch (e: Exception) {
            binding.progressView.setPercentage(0f)
        }
        updateTimeDisplay()
        binding.modeGroup.visibility = View.VISIBLE
        binding.currTimeGroup.visibility = View.GONE

        binding.whiteAppText.visibility = View.GONE
        binding.alarmText.visibility = View.GONE
        binding.titleText.text = LockController.instance.session.task?.name

        binding.modeNameText.text = ""
        (binding.whiteAppText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            startToStart = 0
            endToEnd = 0
        }


    }
    /**
     * Clock and date refresh on every call; remaining time and progress change only while active.
     * With lockTime 60000, elapsed 20000 and 10000 since startTime, total is 30000, remaining
     * 30000 and progress 0.5.
     */
    private fun updateTimeDisplay(){
        val currentTime = System.currentTimeMillis()
        val timeStr = DateUtil.format(currentTime, DateUtil.TIME_PATTERN)
        binding.currTimeText.text = timeStr
        val dateStr = DateUtil.format(currentTime, DateUtil.DATE_PATTERN)
        binding.currDateText.text = dateStr
        val controller = LockController.instance
        val lockSession = controller.session
        if(lockSession.isActive){
            val totalTime = currentTime - lockSession.startTime + lockSession.elapsed
            val remainingTime = lockSession.lockTime - totalTime
            binding.timeText.text = TimeFormatter.formatDurationClock(remainingTime)
            val progress = totalTime * 1f
            try {
                binding.progressView.setPercentage( progress/ lockSession.lockTime)
            } catch (e: Exception) {
                binding.progressView.setPercentage(0f)
            }
        }
    }
    override fun onBackPressed() {
        // Back navigation is blocked while the lock screen is shown.
    }
    /**
     * Removing the listener keeps later ticks from reaching this destroyed screen's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        val controller = LockController.instance
        controller.removeListener(tickListener)
    }
    /**
     * The controller's timer is cancelled here rather than by the exit button, so any post of
     * MESSAGE_LOCK_END ends the lock and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageEvent: EventMessage){
        when (messageEvent.name){
            "MESSAGE_LOCK_END" -> {
                val controller = LockController.instance
                controller.cancelTimer()
                controller.removeListener(tickListener)
                finish()
            }
        }
    }
}
