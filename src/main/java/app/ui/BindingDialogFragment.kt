/*
 * Shows a ViewBinding-backed dialog whose window is shaped by overridable hooks for gravity, size,
 * dim, animation, cancelling and touch. Window styling is applied in onCreateView before
 * inflating, and size and gravity are applied in onStart. The animation is set again in
 * onViewCreated, just before initBinding and afterBinding run. The binding lives from onCreateView
 * until a main-thread post after onDestroyView. show adds the fragment under its class-name tag,
 * or shows it when it is already present.
 */
package app.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.progress.ViewBindingUtil
import app.res.AnimStyles
import com.blankj.utilcode.util.ScreenUtils

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment(), BindingHost<VB> {

    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

    private var _binding: VB? = null

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open val dimAmount: Float
        get() = 0.5f

    // Int.MAX_VALUE means no window animation for this gravity.
    open fun getAnimationStyle(): Int {
        // Maps the gravity to a style; for example, Gravity.BOTTOM picks AnimStyles.bottom. A
        // combined gravity such as TOP or START matches no case and falls to else.
        return when (getGravity()) {
            Gravity.TOP -> AnimStyles.top
            Gravity.BOTTOM -> AnimStyles.bottom
            Gravity.CENTER -> AnimStyles.center
            Gravity.START, Gravity.LEFT -> AnimStyles.start
            Gravity.END, Gravity.RIGHT -> AnimStyles.end
            else -> Int.MAX_VALUE
        }
    }

    private var dismissed = false

    open fun isCancelableOnTouchOutside(): Boolean = true

    open val isNotTouchable: Boolean
        get() = false

    open val dialogCancelable: Boolean
        get() = true

    fun applyWindowStyle() {
        // A dim of exactly zero also drops the dim-behind flag, rather than only setting the
        // amount later in onStart.
        if (dimAmount == 0f) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog?.window?.attributes
        if (params != null) {
            if (getAnimationStyle() != Int.MAX_VALUE) {
                params.windowAnimations = getAnimationStyle()
            }
            dialog?.window?.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        // Both must allow cancelling. isCancelable() reads the fragment's current setting, so once
        // that is false, this keeps it false whatever dialogCancelable says.
        setCancelable(dialogCancelable && isCancelable())
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it.
        if (isNotTouchable) {
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }
    }

    open fun show(fragmentManager: FragmentManager) {
        showDialog(fragmentManager, getFragmentTag())
    }

    open fun showDialog(fragmentManager: FragmentManager, tag: String, isAdd: Boolean = false) {
        showFragment(fragmentManager, tag)
    }

    open fun showFragment(fragmentManager: FragmentManager, tag: String) {
        try {
            // The fragment is added only when this instance is not yet added and no fragment holds
            // the tag. Because the default tag is the class name, a second instance of the same
            // class takes the show branch. Commit errors, such as committing after state is saved,
            // are printed and swallowed.
            if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction().add(this, tag).commit()
            } else {
                fragmentManager.beginTransaction().show(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace(System.out)
        }
    }

    open fun getFragmentTag(): String {
        return javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view is inflated, so requestFeature reaches the dialog window before it
        // gets any content.
        applyWindowStyle()
        val parentBinding = ViewBindingUtil.inflate<VB>(this, inflater, container, false)
        _binding = parentBinding
        return parentBinding?.root
    }

    fun requireBinding(): VB {
        return checkNotNull(_binding)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        val destroyedBinding = _binding
        // Clearing waits for a main-thread post and happens only if no newer view has replaced the
        // binding meanwhile. A view recreated before the post runs keeps its new binding.
        mainHandler.post { if (_binding === destroyedBinding) clearBinding() }
    }

    private fun clearBinding() {
        _binding = null
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        super.onDismiss(dialog)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        val decorView = dialog?.window
        decorView?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val windowParams = dialog?.window?.attributes
        if (windowParams != null) {
            windowParams.dimAmount = dimAmount
            val width = getDialogWidth()
            // A width of MATCH_PARENT becomes the screen width less one pixel; for example, 1080
            // gives 1079. Other widths pass through unchanged.
            windowParams.width = if (width == WindowManager.LayoutParams.MATCH_PARENT) ScreenUtils.getScreenWidth() - 1 else width
            windowParams.height = getDialogHeight()
            windowParams.gravity = getGravity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                windowParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            dialog?.window?.attributes = windowParams
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val windowParams = dialog?.window?.attributes
        windowParams?.windowAnimations = getAnimationStyle()
        dialog?.window?.attributes = windowParams
        // requireBinding succeeds here because onCreateView stored the binding. It throws if
        // inflation returned null.
        initBinding(requireBinding())
        afterBinding(requireBinding())
    }

    /**
     * Marks the dialog dismissed and tolerates state loss. Any exception from dismissing is
     * dropped, and the expression then yields Unit.
     */
    open fun dismissSafely() = try {
        dismissed = true
        dismissAllowingStateLoss()
    } catch (ignored: Exception) {
    }

    val mainHandler: Handler
        get() = mainHandlerLazy.value
}
