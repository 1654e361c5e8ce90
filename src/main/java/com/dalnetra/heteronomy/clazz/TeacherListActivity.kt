/*
 * Lists a class's subject teachers page by page through `teacherList(classId, page)`.
 * `StudentAdapter` is built with the `teacherId` extra. Each row can unbind a teacher after
 * confirmation, via `exitClass`. Each row can also rename the teacher's subject through
 * `InputDialog` and `editTeacher`. Edit results call `showLoading()`. Exit results show a toast,
 * then call `showLoading()`.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StudentAdapter
import app.clazz.ClassViewModel
import app.dialog.InputDialog
import app.dialog.NoticeDialog2
import app.ext.nullToEmpty
import app.model.StudentProfile
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import app.ext.toSafeInt
import com.dalnetra.heteronomy.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class TeacherListActivity : BaseListActivity<ClassViewModel ,StudentProfile>() {

    override fun getPageTitle(): String = "科任老师"

    override val viewModel by viewModels<ClassViewModel>()

    private val classId by lazy { intent.getStringExtra("classId") }

    /**
     * This is -1 when `start` received a null `teacherId`, because `start` then skips `putExtra`.
     * The -1 reaches the adapter.
     */
    private val teacherId by lazy { intent.getIntExtra("teacherId", -1) }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return arrayListOf(SpaceItemDecoration(15, 12, true))
    }

    /**
     * The dialog is prefilled with the current subject. Empty input returns false with a toast.
     * Any other text, including spaces only, sends `editTeacher` before returning true.
     */
    private fun showEditSubjectDialog(teacherId: Int, subjectName: String?) {
        InputDialog.factory.newInstance(0, "学科", "请输入老师学科", nullToEmpty(subjectName)).setInputValidator { text ->
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入老师学科")
                return@setInputValidator false
            }
            viewModel.editTeacher(text, teacherId)
            return@setInputValidator true
        }.show(supportFragmentManager)
    }

    override fun onItemChildClick(item: StudentProfile, view: View, position: Int) {
        // The row's `title` serves as the current subject name that prefills the edit dialog.
        val title = item.title
        when(view.id) {
            R.id.exit -> {
                NoticeDialog2().setTitle("提示").withContent("是否确认解除绑定当前老师").setConfirm("确认") { _ ->

                    viewModel.exitClass(item.id.toString().toSafeInt(), false, classId.toSafeInt())
                }.show(supportFragmentManager)


            }
            R.id.editSubject -> {
                // A row with a null `teacher_id` does nothing when its edit button is tapped.
                item.teacher_id?.let{ teacherId -> showEditSubjectDialog(teacherId, title)}
            }
        }
    }

    override fun bindViewModel(vm: ClassViewModel) {
        vm.teachers.observe(this) {
            showListResult(it)
        }

        vm.editResult.observe(this) { _ ->
            showLoading()
        }

        vm.exitResult.observe(this) { _ ->
            ToastUtils.showShort("解除成功")
            showLoading()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<StudentProfile, *> = StudentAdapter(teacherId)

    override fun loadPage(page: Int) {
        viewModel.teacherList(nullToEmpty(classId), page)
    }

    companion object {
        /**
         * The `teacherId` extra is written only when it is non-null, which leaves the -1 default
         * in effect otherwise.
         */
        fun start(context: Context, classId: String, teacherId: Int?) {
            val intent = Intent(context, TeacherListActivity::class.java)
            intent.putExtra("classId", classId)
            if (teacherId != null) {
                intent.putExtra("teacherId", teacherId)
            }
            context.startActivity(intent)
        }
    }
}
