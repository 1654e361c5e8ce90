/*
 * Inflates a ViewBinding for a fragment's view and hands it to initBinding, then afterBinding,
 * once the view exists. When enabled, EventBus registration follows the view: it starts in
 * onCreateView and ends in onDestroyView.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.progress.ViewBindingUtil
import org.greenrobot.eventbus.EventBus

abstract class BindingFragment<VB : ViewBinding> : Fragment(), BindingHost<VB> {

    private var _binding: VB? = null

    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

    open fun isEventBusEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guard avoids a second registration if the fragment is still registered when its view
        // is created again.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val parentBinding = ViewBindingUtil.inflate<VB>(this, inflater, container, false)
        _binding = parentBinding
        return parentBinding?.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        val destroyedBinding = _binding
        // The binding is dropped on a later main-thread turn, and only if no new view has replaced
        // it by then.
        mainHandler.post { if (_binding === destroyedBinding) clearBinding() }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun clearBinding() {
        _binding = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If inflation gave no binding, both hooks are skipped instead of failing.
        _binding?.let { initBinding(it) }
        _binding?.let { afterBinding(it) }
    }

    fun requireBinding(): VB {
        return checkNotNull(_binding)
    }

    val mainHandler: Handler
        get() = mainHandlerLazy.value
}
