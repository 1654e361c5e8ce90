/*
 * Extension that inflates a layout resource against a ViewGroup without attaching it.
 */
package view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Passing this as root applies its layout params, while false leaves adding the view to the
 * caller.
 */
fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
