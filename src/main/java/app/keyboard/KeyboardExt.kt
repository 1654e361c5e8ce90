/*
 * Shows or hides the soft keyboard for a view through KeyboardUtils.
 */
package app.keyboard

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

fun View.hideKeyboard() = KeyboardUtils.hideSoftInput(this)

fun View.showKeyboard() = KeyboardUtils.showSoftInput(this)
