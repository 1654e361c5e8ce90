/*
 * Lists exit-code check-in records, passed in through arguments, in a vertical RecyclerView. It
 * closes itself at once when the list is missing or empty. The cancel text asks the shared view
 * model to read the exit codes, and any emission of its resultLiveData then dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ExitCodeAdapter
import ext.onClick
import app.model.CheckinRecord
import app.tools.RoleChecker
import app.ui.ViewModelDialogFragment
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.databinding.DialogStudentCodeBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * 显示学生退出码
 */
class StudentCodeDialog :
    ViewModelDialogFragment<CommonViewModel, DialogStudentCodeBinding>() {
    /**
     * Null when the key is absent or the stored value is not an ArrayList.
     */
    private val codesLazy = lazy { this.arguments?.getSerializable("codes") as? ArrayList<CheckinRecord> }
    private val adapterLazy = lazy { ExitCodeAdapter() }
    override val viewModel: CommonViewModel by viewModels()
    val adapter by adapterLazy
    val codes by codesLazy

    companion object {
        fun newInstance(codes: ArrayList<CheckinRecord>): StudentCodeDialog {
            val fragment = StudentCodeDialog()
            val args = Bundle()
            args.putSerializable("codes", codes)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogWidth(): Int {
        return (resources.displayMetrics.widthPixels * 0.7).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun initBinding(binding: DialogStudentCodeBinding) {
        binding.cancleText onClick {
            // The isTeacher result is passed as the flag. Users who are neither teacher nor
            // student head only see a toast.
            val isStudent = RoleChecker.isTeacher()
            if (RoleChecker.isStudentHead() || isStudent) {
                viewModel.readStudentExitCode(isStudent)
            } else {
                ToastUtils.showShort("权限异常")
            }
        }
    }

    override fun bindViewModel(vm: CommonViewModel) {
        // Observed with the fragment as lifecycle owner. Every emitted value, null included, leads
        // to dismissal.
        vm.resultLiveData.observe(this, ::onDataChanged)
    }

    override fun afterBinding(binding: DialogStudentCodeBinding) {
        // Dismisses before the RecyclerView is set up, so no adapter is bound for an empty list.
        if (codes.isNullOrEmpty()) {
            this.dismissSafely()
            return
        }
        binding.codeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.codeRecyclerView.adapter = adapter
        adapter.setList(codes)
    }

    private fun onDataChanged(data: Any?) {
        this.dismissSafely()
    }
}
