/*
 * Adds a view model to a binding dialog; its loading flag shows or hides a progress dialog.
 * bindViewModel runs in onCreate, before the dialog's view and binding exist.
 */
package app.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import androidx.viewbinding.ViewBinding
import app.progress.ProgressDialogManager

abstract class ViewModelDialogFragment<VM : BaseViewModel, VB : ViewBinding> :
    BindingDialogFragment<VB>() {

    abstract val viewModel: VM

    private val loadingObserver: Observer<Boolean> = Observer { showLoadingDialog(it) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with no lifecycle bound; the matching removal is in onDestroy.
        viewModel.loadingLiveData.observeForever(loadingObserver)
        bindViewModel(viewModel)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        viewModel.loadingLiveData.removeObserver(loadingObserver)
    }

    abstract fun bindViewModel(viewModel: VM)

    private fun showLoadingDialog(isLoading: Boolean) {
        // Uses the host activity's fragment manager while attached, or else this dialog's child
        // manager.
        ProgressDialogManager.setLoading(
            activity?.supportFragmentManager ?: childFragmentManager,
            isLoading
        )
    }
}
