package app.ui

import androidx.viewbinding.ViewBinding

/**
 * What a screen does with its binding once the views exist: first [initBinding] (views,
 * listeners), then [afterBinding] (data, observers).
 */
interface BindingHost<VB : ViewBinding> {

    /**
     * Both do nothing by default, so a screen overrides only what it needs.
     */
    fun initBinding(binding: VB) {}

    fun afterBinding(binding: VB) {}
}
