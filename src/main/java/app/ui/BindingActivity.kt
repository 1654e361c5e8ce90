/*
 * Inflates a ViewBinding for an activity and places it under an optional title bar, then hands the
 * binding to the BindingHost hooks. onCreate runs in a fixed order: layout, status bar style,
 * optional EventBus registration, then initBinding followed by afterBinding. A subclass that calls
 * super.onCreate first therefore sees both hooks already done. onDestroy undoes the EventBus
 * registration when it is enabled.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.progress.ViewBindingUtil
import app.res.TitleBarIds
import com.blankj.utilcode.util.BarUtils
import com.xp.base.view.CommonTitleBar
import org.greenrobot.eventbus.EventBus

/**
 * Base activity that inflates a ViewBinding subtype and, unless createTitleBar returns null,
 * stacks a title bar above the binding root in a vertical layout.
 */
abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity(), BindingHost<VB> {

    /**
     * Not synchronised, so binding is meant to be read on the main thread. The first read, in
     * onCreate, inflates it.
     */
    private val bindingLazy: Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingUtil.inflate(this, layoutInflater)
    }

    /**
     * Set only by the default createTitleBar. They stay null when that method is overridden or
     * when the id lookup finds no view.
     */
    var titleText: TextView? = null
        private set
    var rightText: TextView? = null
        private set

    abstract fun getPageTitle(): String

    open fun isLightStatusBar(): Boolean = true

    open fun isEventBusEnabled(): Boolean = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainLayout = LinearLayout(this)
        mainLayout.orientation = LinearLayout.VERTICAL

        val titleBar = createTitleBar()

        if (titleBar == null) {
            setContentView(binding.root)
        } else {
            mainLayout.addView(
                titleBar,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            mainLayout.addView(
                binding.root,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            setContentView(mainLayout)
        }
        BarUtils.setStatusBarLightMode(this, isLightStatusBar())
        // #00FFFFFF has zero alpha, so the status bar colour is fully transparent.
        BarUtils.setStatusBarColor(this, Color.parseColor("#00FFFFFF"))
        // The isRegistered check keeps this activity from being registered a second time, which
        // EventBus rejects.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initBinding(binding)
        afterBinding(binding)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Returning null shows the binding root without a title bar.
    open fun createTitleBar(): View? {
        val view: View = CommonTitleBar(this)
        view.setBackgroundColor(-1)
        // The top padding equals the status bar height, so the bar's content starts below the
        // status bar area.
        view.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        val backIv: View? = view.findViewById(TitleBarIds.back)
        titleText = view.findViewById(TitleBarIds.title)
        rightText = view.findViewById(TitleBarIds.right)
        titleText?.setTextColor(Color.parseColor("#333333"))
        titleText?.setText(getPageTitle())
        // The back control, if the bar has one, closes the activity.
        backIv?.setOnClickListener { v: View ->
            onBackClick(v)
        }
        return view
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    val binding: VB
        get() = bindingLazy.value

    // The name some screens use for the binding.
    val mBinding: VB
        get() = binding
}
