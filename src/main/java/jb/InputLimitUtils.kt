package jb

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/** Text-field helpers: length limits, rich text, and the icon after a text. */
object InputLimitUtils {

    private val HIGHLIGHT = Color.parseColor("#1DCA87")

    /** Lets at most [max] characters into [edit]. */
    fun limitLength(edit: EditText, max: Int) {
        // Replaces every filter the field had before, not just an earlier length limit.
        edit.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    /** Shows [text]; HTML tags in it are rendered and its line breaks kept. */
    fun bindText(tv: TextView, text: String) {
        // HTML parsing folds line breaks into spaces, so they are turned into <br> first.
        tv.text = HtmlCompat.fromHtml(text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Shows [text] with the part after its "？" (the action, e.g. "立即注册") in the highlight colour. */
    fun setHighlightText(tv: TextView, text: String) {
        val spannable = SpannableString(text)
        // Only the full-width '？' counts. With none, lastIndexOf gives -1 and the whole text is
        // highlighted; a text ending in it gets an empty span.
        spannable.setSpan(ForegroundColorSpan(HIGHLIGHT), text.lastIndexOf('？') + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }

    fun setLinkText(tv: TextView, text: String) = setHighlightText(tv, text)

    fun setIconRes(tv: TextView, res: Int) = tv.setEndDrawableRes(res)

    fun setRightIcon(tv: TextView, res: Int) = tv.setEndDrawableRes(res)

    fun setIcon(tv: TextView, drawable: Drawable?) = tv.setEndDrawable(drawable)

    fun setIconDrawable(tv: TextView, drawable: Drawable?) = tv.setEndDrawable(drawable)

    fun setRightDrawable(tv: TextView, drawable: Drawable?) = tv.setEndDrawable(drawable)
}

/** Puts [drawable] after the text, keeping the other sides; null removes it. */
fun TextView.setEndDrawable(drawable: Drawable?) {
    // The order is start, top, end, bottom, so in right-to-left layouts the icon goes on the left.
    val d = compoundDrawablesRelative
    // Intrinsic bounds mean the drawable needs no setBounds beforehand.
    setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3])
}

fun TextView.setEndDrawableRes(res: Int) = setEndDrawable(ContextCompat.getDrawable(context, res))

fun TextView.setIcon(res: Int) = setEndDrawableRes(res)

fun TextView.setIconDrawable(drawable: Drawable?) = setEndDrawable(drawable)

/** Puts the tab icon [res] above the text of [view]. */
fun setIconDrawable(view: TextView, res: Int) {
    // 0 on the other sides clears them, unlike setEndDrawable, which keeps them.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, res, 0, 0)
}

/** Calls [action] with the new value each time the bar moves. */
fun SeekBar.onProgress(action: (Int) -> Unit) {
    // Replaces any earlier listener; changes made in code fire too, since fromUser is not checked.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = action(progress)

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
