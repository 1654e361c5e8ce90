/*
 * Adds a view model to a binding activity. Its loading flag toggles a progress dialog through the
 * activity's fragment manager. bindViewModel runs after super.onCreate has already called
 * initBinding and afterBinding.
 */
package app.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import androidx.viewbinding.ViewBinding
import app.progress.ProgressDialogManager

abstract class ViewModelActivity<VM : BaseViewModel, VB : ViewBinding> :
    BindingActivity<VB>() {

    abstract val viewModel: VM

    private val loadingObserver: Observer<Boolean> = Observer { showLoadingDialog(it) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever ignores the lifecycle, so onDestroy has to remove this observer.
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
        ProgressDialogManager.setLoading(supportFragmentManager, isLoading)
    }
}
