/*
 * Lists the students of one class page by page, using `queryTeacherStudentMainList` with the
 * `classId` from the intent. Tapping a row opens `StudentDetailActivity`. Row buttons open app
 * control, open leave settings, or dial the parent. `isMainTeacher` is only forwarded to those
 * screens, which apply their own head-teacher checks. EventBus is switched on, so three student
 * status messages call `showLoading()`, and any `resultLiveData` emission shows a success toast.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StudentListAdapter2
import app.clazz.ClassViewModel
import app.ext.nullToEmpty
import app.model.EventMessage
import app.model.StudentInfo
import app.tools.DeviceTools
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.learning.WhiteListAppApplyActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudentListActivity : BaseListActivity<ClassViewModel ,StudentInfo>() {

    override fun getPageTitle(): String = "学生"

    override val viewModel by viewModels<ClassViewModel>()

    override fun isEventBusEnabled(): Boolean = true

    /**
     * This stays nullable. It is turned into a string by `nullToEmpty` only when `loadPage` uses
     * it.
     */
    private val classId by lazy { intent.getStringExtra("classId") }

    private val isMainTeacher by lazy { intent.getBooleanExtra("isMainTeacher", false) }

    override fun onItemChildClick(item: StudentInfo, view: View, position: Int) {
        // This id is used by `toAppControl`. The `leaveSetting` branch rebuilds the same value
        // from `item.id`.
        val studentId = nullToEmpty(item.id)
        when(view.id) {
            R.id.toAppControl -> {
                WhiteListAppApplyActivity.start(this, studentId, true, false, isMainTeacher)
            }
            R.id.leaveSetting -> {
                StudentLeaveActivity.start(this, nullToEmpty(item.id), isMainTeacher)
            }
            R.id.callParent -> {
                // The parent's `username` is used as the phone number. A null `family`, null
                // username or blank value stops here with a toast.
                val phone = item.family?.username
                if (phone.isNullOrBlank()) {
                    ToastUtils.showShort("家长联系方式为空")
                    return
                }
                // `phone` is non-null here because of the `isNullOrBlank` check above.
                DeviceTools.callNumber(this, phone)
            }
        }
    }

    override fun onItemClick(item: StudentInfo, view: View, position: Int) {
        StudentDetailActivity.start(this, nullToEmpty(item.id))
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return arrayListOf(SpaceItemDecoration(15, 12, true))
    }

    override fun bindViewModel(vm: ClassViewModel) {
        vm.studentList.observe(this) {
            showListResult(it)
        }

        // The toast appears for any emission, whatever its value.
        vm.resultLiveData.observe(this) { _ ->
            ToastUtils.showShort("操作成功")
        }
    }

    override fun createAdapter(): BaseQuickAdapter<StudentInfo, *> = StudentListAdapter2()

    override fun loadPage(page: Int) {
        viewModel.queryTeacherStudentMainList(page, nullToEmpty(classId))
    }

    /**
     * `MAIN` delivery lets `showLoading()` touch views safely. Message names other than the three
     * listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        when(message.name) {
            "MESSAGE_STUDENT_LOGIN_STATUS",
            "MESSAGE_STUDENT_UNBIND",
            "MESSAGE_STUDENT_MODE_STATUS" -> {
                showLoading()
            }
        }
    }

    companion object {
        fun start(context: Context, classId: String, isMainTeacher: Boolean) {
            val intent = Intent(context, StudentListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("isMainTeacher", isMainTeacher)
            context.startActivity(intent)
        }
    }
}
