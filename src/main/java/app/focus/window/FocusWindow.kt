/*
 * Shows a full-screen floating lock window that mirrors LockController.instance.session: remaining
 * time, a circular progress view, the date and week, and, for tomato tasks, whether the user is in
 * a focus or a rest phase. onLayoutAttached binds the views, registers tickListener so each
 * controller tick reruns updateTimeDisplay, draws the first state, and lets updateLayoutByType
 * pick which controls each lock mode shows. Before changing state, the pause button and
 * LockClickAction both add the running span (now minus session.startTime) to session.elapsed and
 * to the tomato's use_time. The listener added on attach is removed in onWindowDestroy.
 */
package app.focus.window

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.common.window.AppListFloatWindow
import com.dalnetra.heteronomy.common.window.BaseFloatWindow
import com.dalnetra.heteronomy.common.window.FloatWindowFacade
import com.dalnetra.heteronomy.view.CirclePercentView
import util.DateUtil
import app.ext.toIntOrDefault
import app.lock.LockController
import app.lock.LockMode
import app.model.EventMessage
import org.greenrobot.eventbus.EventBus
import search.SearchRuntime
import app.tools.ScheduleHelper
import app.tools.SessionManager
import app.tools.TimeFormatter
import tools.loadImageFallback
import common.DimenUtils
import util.StringUtils
import ext.onClick

class FocusWindow : BaseFloatWindow() {

    private var titleText: TextView? = null

    // 状态相关
    private var statusText: TextView? = null
    private var dateText: TextView? = null
    private var weekText: TextView? = null

    /**
     * Visible only when the task is not a tomato task with tomato data; normalGroup is its
     * opposite.
     */
    private var tomatoGroup: Group? = null

    /**
     * Visible only for a tomato task that has tomato data, the reverse of tomatoGroup.
     */
    private var normalGroup: Group? = null
    private var typeNameText: TextView? = null
    private var modeText: TextView? = null
    private var controlLayout: RelativeLayout? = null
    private var pauseButton: TextView? = null

    // 圆形进度条
    private var progressView: CirclePercentView? = null

    private var lockButton: TextView? = null
    private var alarmButton: TextView? = null

    // 剩余时间文字
    private var remainTimeText: TextView? = null

    // 拔掉手机图标
    private var iconView: ImageView? = null

    // 进度监听器（保存引用以便取消订阅）
    private val tickListener: (Long) -> Unit = { updateTimeDisplay() }

    /**
     * Both dimensions match the parent, so the window covers the whole screen.
     */
    override fun configureLayoutParams(params: FrameLayout.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createContentView(context: Context, root: FrameLayout): View {
        // attachToRoot is false: root only supplies layout params, and the inflated view is
        // returned without being added here.
        return LayoutInflater.from(context).inflate(R.layout.float_fw, root, false)
    }

    /**
     * tickListener is registered first; the same instance is passed to removeListener in
     * onWindowDestroy, so it must stay this one field value rather than a new lambda. The listener
     * ignores its Long argument and recomputes everything from the clock and the session.
     */
    override fun onLayoutAttached(rootView: FrameLayout) {
        // 统一监听进度
        LockController.instance.addListener(tickListener)

        titleText = rootView.findViewById(R.id.tv_title)
        statusText = rootView.findViewById(R.id.tv_date_week)
        dateText = rootView.findViewById(R.id.tv_date)
        weekText = rootView.findViewById(R.id.tv_week)

        tomatoGroup = rootView.findViewById(R.id.group_count_down_view)

        normalGroup = rootView.findViewById(R.id.group_nt)
        typeNameText = rootView.findViewById(R.id.tv_type)
        modeText = rootView.findViewById(R.id.tv_mode)
        controlLayout = rootView.findViewById(R.id.rl_control_layout)
        pauseButton = rootView.findViewById(R.id.tv_parse)

        progressView = rootView.findViewById(R.id.view_progress_circle)
        lockButton = rootView.findViewById(R.id.tv_lock)
        alarmButton = rootView.findViewById(R.id.tv_alarm)
        remainTimeText = rootView.findViewById(R.id.tv_remain_time)

        // 拔掉手机图标
        iconView = rootView.findViewById(R.id.iv_pull_off_phone)

        // 其他 UI 更新
        val session = LockController.instance.session
        iconView?.loadImageFallback(SessionManager.iconImage())

        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not an Activity. Any failure, such as no dialer being available, is only printed.
        alarmButton?.onClick {
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:110"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Pausing adds the running span to session.elapsed and to tomato.use_time, which is kept
        // in whole seconds and truncated. Resuming only resets startTime, so the paused gap is
        // never counted. Example: use_time "100" with 2500 ms running gives (100000 + 2500) / 1000
        // = 102.
        pauseButton?.onClick {
            val session = LockController.instance.session
            if (session.isActive) {
                val now = System.currentTimeMillis()
                session.elapsed += (now - session.startTime).toInt()
                session.task?.tomato?.let { tomato ->
                    val newUseTime = (tomato.use_time.toIntOrDefault(0) * 1000
                            + (System.currentTimeMillis() - session.startTime).toInt()) / 1000
                    tomato.use_time = newUseTime.toString()
                }
                pauseButton?.text = "继续"
            } else {
                session.startTime = System.currentTimeMillis()
                pauseButton?.text = "暂停"
            }
            // Toggled last, so the branch above acts on the state from before the click.
            session.isActive = !session.isActive
        }

        lockButton?.onClick(action = LockClickAction)

        titleText?.onClick(action = StrategyClickAction)

        // The label names the action the next click performs: pause while running, continue while
        // paused.
        if (session.isActive) {
            pauseButton?.text = "暂停"
        } else {
            pauseButton?.text = "继续"
        }


        // Uses only the stored elapsed, not the current running span. When the session is active,
        // updateTimeDisplay below overwrites these values; when paused they stay, because
        // updateTimeDisplay leaves them untouched. Example: lockTime 60000 and elapsed 15000 show
        // 45000 remaining and 0.25 progress.
        val elapsedTime = session.elapsed
        val remain = session.lockTime - elapsedTime
        remainTimeText?.text = TimeFormatter.formatDurationClock(remain)
        // 设置进度 0.0 ~ 1.0
        try {
            val progress =
                (((elapsedTime * 1.0f) / session.lockTime))
            progressView?.setPercentage(progress)
        } catch (e: Exception) {
            progressView?.setPercentage(0f)
        }
        // The tomato mode string is parsed to an Int with 0 as the default and mapped to a display
        // name.
        val mode = LockController.instance.session.task?.tomato?.mode
        modeText?.text = ScheduleHelper.modeName(mode.toIntOrDefault(0))
        // 刷新时间显示
        updateTimeDisplay()
        updateLayoutByType()

        SearchRuntime.engine?.queryMobileApp()
    }

    /**
     * Stateless singleton used as the lock button's click action. It sets exitable, adds the last
     * running span, then calls finishSession, so it ends the session rather than pausing it.
     */
    private object LockClickAction : (View) -> Unit {
        override fun invoke(it: View) {
            LockController.instance.session.exitable = true
            // 累计番茄钟时间
            val session = LockController.instance.session
            val endTime = if (session.isActive) System.currentTimeMillis() else session.startTime
            // The last running span is added before the session is recorded so the stored totals
            // include it; while paused, that span was already added at the pause, so none is added.
            session.elapsed += (endTime - session.startTime).toInt()
            session.task?.tomato?.let { tomato ->
                val newUseTime = (tomato.use_time.toIntOrDefault(0) * 1000
                        + (endTime - session.startTime).toInt()) / 1000
                tomato.use_time = newUseTime.toString()
            }
            LockController.instance.finishSession()
            // finishSession records the session and removes the lock windows; the event tells the screens.
            EventBus.getDefault().post(EventMessage("MESSAGE_LOCK_END"))
        }
    }

    /**
     * Opens the app list window for the session's strategy; does nothing when strategy is null.
     */
    private object StrategyClickAction : (View) -> Unit {
        override fun invoke(it: View) {
            // 打开策略页面
            LockController.instance.session.strategy?.let { strategy ->
                FloatWindowFacade.addWindow(
                    AppListFloatWindow::class.java,
                    strategy
                )
            }
        }
    }

    /**
     * Undoes the addListener from onLayoutAttached so ticks stop reaching a destroyed window.
     */
    override fun onWindowDestroy() {
        LockController.instance.removeListener(tickListener)
    }


    /**
     * Picks the group by task type, then uses session.mode to decide which of title, alarm, pause
     * and lock show and where. Constraint ids 0 and -1 are ConstraintLayout's PARENT_ID and UNSET,
     * so 0 pins an edge to the parent and -1 releases it.
     */
    private fun updateLayoutByType() {
        val session = LockController.instance.session
        val task = session.task
        val isTomato = task?.type == "tomato" && task?.tomato != null
        normalGroup?.visibility = if (isTomato) View.VISIBLE else View.GONE
        tomatoGroup?.visibility = if (isTomato) View.GONE else View.VISIBLE
        when (session.mode) {
            // Class mode hides the title and both session buttons, and centres the alarm button
            // horizontally 30dp above the bottom.
            LockMode.CLASS -> {
                titleText?.visibility = View.GONE
                setModeButtonsVisible(false)
                alarmButton?.visibility = View.VISIBLE
                alarmButton?.text = "一键报警"
                val params = alarmButton?.layoutParams as?
                        ConstraintLayout.LayoutParams
                if (params != null) {
                    params.startToStart = 0
                    params.endToEnd = 0
                    params.bottomMargin = DimenUtils.dpToPx(30)
                }
            }

            // WHITE and SYSTEM_WHITE show title and alarm side by side, with pause and lock
            // hidden. The alarm is pinned to the start edge with a 30dp margin and the title to
            // the end edge with a 30dp margin.
            LockMode.WHITE, LockMode.SYSTEM_WHITE -> {
                titleText?.visibility = View.VISIBLE
                alarmButton?.visibility = View.VISIBLE
                setModeButtonsVisible(false)
                val params = alarmButton?.layoutParams as?
                        ConstraintLayout.LayoutParams
                if (params != null) {
                    params.startToStart = 0
                    params.endToEnd = -1
                    params.leftMargin = DimenUtils.dpToPx(30)
                }
                val params1 = titleText?.layoutParams as?
                        ConstraintLayout.LayoutParams
                if (params1 != null) {
                    params1.startToStart = -1
                    params1.endToEnd = 0
                    params1.rightMargin = DimenUtils.dpToPx(30)
                }
            }

            else -> if (session.mode == LockMode.EXITABLE) {
                // EXITABLE and every other mode get the same layout: title centred, alarm hidden,
                // pause and lock shown, and the task name passed through StringUtils.nonNull.
                titleText?.visibility = View.VISIBLE
                alarmButton?.visibility = View.GONE
                setModeButtonsVisible(true)
                typeNameText?.text = StringUtils.nonNull(task?.name)
                val params = titleText?.layoutParams as?
                        ConstraintLayout.LayoutParams
                if (params != null) {
                    params.startToStart = 0
                    params.endToEnd = 0
                }
            } else {
                titleText?.visibility = View.VISIBLE
                alarmButton?.visibility = View.GONE
                setModeButtonsVisible(true)
                typeNameText?.text = StringUtils.nonNull(task?.name)
                val params = titleText?.layoutParams as?
                        ConstraintLayout.LayoutParams
                if (params != null) {
                    params.startToStart = 0
                    params.endToEnd = 0
                }
            }
        }
    }

    /**
     * Date and week refresh on every call. The timer and progress change only while the session is
     * active, so a paused session keeps its last drawn values.
     */
    private fun updateTimeDisplay() {
        val now = System.currentTimeMillis()
        val dateStr = DateUtil.format(now, DateUtil.DATE_FORMAT)
        dateText?.text = dateStr
        val weekStr = DateUtil.format(now, DateUtil.WEEK_FORMAT)
        weekText?.text = weekStr
        val session = LockController.instance.session
        val task = session.task
        if (session.isActive) {
            val current = now - session.startTime
            val tomato = task?.tomato
            if (task?.type == "tomato" && tomato != null) {
                // Despite the names, workMillis, breakMillis, elapsedMillis and the cycle values
                // are whole seconds: minutes times 60, and use_time seconds plus the running span
                // in ms divided by 1000. Only remainMusic is turned back into milliseconds for
                // formatting.
                val workMillis = tomato.time.toIntOrDefault() * 60 // 单次专注
                val breakMillis = tomato.rest_time.toIntOrDefault() * 60 // 单次休息
                // When the focus time parses to zero or less, the timer and progress are left as
                // they were.
                if (workMillis > 0) {
                    val elapsed = (System.currentTimeMillis() -
                            LockController.instance.session.startTime)
                    val elapsedMillis =
                        (tomato.use_time.toIntOrDefault(0) * 1000
                                + elapsed.toInt()) / 1000
                    // 按“专注 + 休息”周期计算当前所处阶段
                    val cycleMillis = workMillis + breakMillis
                    // Example: time "25" and rest_time "5" give 1500 and 300, an 1800-second
                    // cycle. At 1600 seconds in, cyclePos is 1600, past 1500, so the rest branch
                    // shows 200 seconds left and progress 200 / 300 ≈ 0.67.
                    val cycleIndex = elapsedMillis / cycleMillis
                    val cyclePos = elapsedMillis % cycleMillis
                    // Strictly greater: when cyclePos equals workMillis, the focus branch runs
                    // with 0 remaining. In both phases, progress is the share of the current phase
                    // still left.
                    if (cyclePos > workMillis) {
                        statusText?.text = "休息中"
                        val totalRemain = cycleMillis - cyclePos
                        val progress = (totalRemain * 1f) / breakMillis
                        val remainMusic = totalRemain * 1000
                        remainTimeText?.text = TimeFormatter.formatDurationClock(remainMusic.toLong())
                        try {
                            progressView?.setPercentage(progress)
                        } catch (e: Exception) {
                            progressView?.setPercentage(0f)
                        }
                    } else {
                        statusText?.text = "专注中"
                        val totalRemain = workMillis - cyclePos
                        val progress = (totalRemain * 1f) / workMillis
                        val remainMusic = totalRemain * 1000
                        remainTimeText?.text = TimeFormatter.formatDurationClock(remainMusic.toLong())
                        try {
                            progressView?.setPercentage(progress)
                        } catch (e: Exception) {
                            progressView?.setPercentage(0f)
                        }
                    }
                }
            } else {
                // Non-tomato tasks count down the whole lock, using stored elapsed plus the
                // current span. Example: lockTime 60000, elapsed 20000 and 10000 running give
                // 30000 remaining and progress 0.5, the share already used, which is the reverse
                // of the tomato branch.
                val totalElapsed = current + session.elapsed
                val totalRemain = (session.lockTime - totalElapsed)
                val remainMusic = totalRemain
                remainTimeText?.text = TimeFormatter.formatDurationClock(remainMusic.toLong())
                // 刷新进度条
                try {
                    val progress =
                        (((totalElapsed * 1.0f) / session.lockTime))
                    progressView?.setPercentage(progress)
                } catch (e: Exception) {
                    progressView?.setPercentage(0f)
                }
            }
        }
    }

    /**
     * Pause and lock are always shown or hidden together.
     */
    private fun setModeButtonsVisible(visible: Boolean) {
        pauseButton?.visibility = if (visible) View.VISIBLE else View.GONE
        lockButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Left empty, so the back key does not close or change this window.
     */
    override fun onBackPressed() {

    }
}
