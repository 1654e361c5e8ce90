package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import app.progress.ProgressDialogManager

/**
 * Fragment that ties its view model's loading flag to the shared progress dialog, as
 * ViewModelActivity does for activities.
 */
abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding> : BindingFragment<VB>() {

    abstract val viewModel: VM

    private val loadingObserver: Observer<Boolean> = Observer {
        // The dialog goes in childFragmentManager, so it belongs to this fragment.
        ProgressDialogManager.setLoading(childFragmentManager, it)
    }

    val binding: VB
        get() = requireBinding()

    // The name some screens use for the binding.
    val mBinding: VB
        get() = binding

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observing stops with the view and starts again with a new
        // one.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        // Runs after the loading observer is attached, so loading set here shows the dialog.
        bindViewModel(viewModel)
    }

    abstract fun bindViewModel(viewModel: VM)
}
