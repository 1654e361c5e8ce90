/*
 * Shows one student's leave date ranges page by page and, for the head teacher, lets them add,
 * edit and delete those ranges. `loadPage` asks `ClassViewModel.studentLeaveList` for a page, and
 * `studentLeaves` feeds the rows back through `showListResult`. Both intent extras are read
 * lazily, so the screen expects to be opened through `start`. Adding and editing share
 * `studentLeaveAdd` and differ only in the id: null for a new range, `item.id` for an existing
 * one. Every `resultLiveData` emission calls `showLoading()`.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CourseTimeAdapter
import app.clazz.ClassViewModel
import app.dialog.NoticeDialog2
import app.dialog.TimeScheduleDialog
import common.dp
import app.ext.nullToEmpty
import ext.onClick
import app.model.DateRange
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import com.dalnetra.heteronomy.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class StudentLeaveActivity : BaseListActivity<ClassViewModel ,DateRange>() {

    /**
     * When the extra is absent this defaults to false, so the add button is hidden and every row
     * action is refused.
     */
    private val isMainTeacher by lazy { intent.getBooleanExtra("isMainTeacher", false) }

    /**
     * A missing extra goes through `nullToEmpty` rather than being passed on as null to the view
     * model calls.
     */
    private val studentId by lazy { nullToEmpty(intent.getStringExtra("studentId")) }

    override fun initListState() {
        // The base list state is set up first, and the button is added afterwards. A child added
        // later is drawn above earlier children, so the button sits over the list.
        super.initListState()
        if (isMainTeacher) {
            // Floating "add leave" button, only for the head teacher
            binding.contentPanel.addView(ImageView(this).apply {
                setImageResource(R.drawable.ic_bg_add_leave)
                onClick { _ ->
                    TimeScheduleDialog.factory.newInstance().setOnTimeSelected { startTime, endTime ->  viewModel.studentLeaveAdd(null, studentId, startTime, endTime)  }.show(supportFragmentManager)
                }
            },ConstraintLayout.LayoutParams(43.dp, 43.dp).apply {
                endToEnd = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                bottomMargin = 70.dp
                marginEnd = 10.dp
            })
        }
    }

    override fun createAdapter(): BaseQuickAdapter<DateRange, *> = CourseTimeAdapter()

    override fun onItemChildClick(item: DateRange, view: View, position: Int) {
        // This guard covers every row button, so a non-head teacher gets only the toast.
        if (!isMainTeacher) {
            ToastUtils.showShort("班主任才能操作")
            return
        }
        when(view.id) {
            R.id.del -> {
                // Deletion runs only from the confirm callback. Dismissing the dialog sends
                // nothing.
                NoticeDialog2().setTitle("提示").withContent("是否删除当前请假设置").setConfirm("确认") { _ ->

                    viewModel.studentLeaveDel(item.id)
                }.show(supportFragmentManager)
            }
            R.id.edit -> {
                // The dialog is seeded with the row's current `start_date` and `end_date`.
                TimeScheduleDialog.factory.newInstance(item.start_date, item.end_date)
                        .setOnTimeSelected { startTime, endTime ->  viewModel.studentLeaveAdd(item.id, studentId, startTime, endTime)  }
                        .show(supportFragmentManager)
            }
        }
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return arrayListOf(SpaceItemDecoration(15, 12, true))
    }

    override fun getPageTitle(): String = "请假设置"
    override val viewModel by viewModels<ClassViewModel>()

    override fun bindViewModel(vm: ClassViewModel) {
        vm.studentLeaves.observe(this) {
            showListResult(it)
        }

        // The emitted value is ignored; each emission just calls `showLoading()`.
        vm.resultLiveData.observe(this) { _ ->
            showLoading()
        }
    }

    override fun loadPage(page: Int) {
        viewModel.studentLeaveList(page, studentId)
    }

    companion object {

        /**
         * Both extras must be set here, because the lazy fields above read them by these exact
         * keys.
         */
        fun start(context: Context, studentId: String, isMainTeacher: Boolean) {
            val intent = Intent(context, StudentLeaveActivity::class.java)
            intent.putExtra("studentId", studentId)
            intent.putExtra("isMainTeacher", isMainTeacher)
            context.startActivity(intent)
        }
    }
}
