/*
 * Every public method passes its text and callbacks to link. link turns each 《…》 in the text into
 * a tappable span in LINK_COLOR without underline, matching spans to callbacks in order.
 */
package tools

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Agreement lines such as "登录即代表同意《用户协议》和《隐私政策》": each 《…》 in turn calls the next callback. */
object AgreementTextHelper {

    private val LINK_COLOR = Color.parseColor("#1DCA87")

    fun setupAgreement(context: Context, text: String, tv: TextView, onFirst: (View) -> Unit, onSecond: (View) -> Unit) =
        link(tv, text, onFirst, onSecond)

    fun setClickableText(
        context: Context,
        text: String,
        tv: TextView,
        onUserAgreementClick: (View) -> Unit,
        onPrivacyClick: (View) -> Unit,
    ) = link(tv, text, onUserAgreementClick, onPrivacyClick)

    fun setClickableText(context: Context, text: String, tv: TextView, onClick: (View) -> Unit) = link(tv, text, onClick)

    fun bind(context: Context, text: String, tv: TextView, onClick: (View) -> Unit) = link(tv, text, onClick)

    fun setAgreementText(
        context: Context,
        fullText: String,
        tv: TextView,
        clickCallBack1: (View) -> Unit,
        clickCallBack2: (View) -> Unit,
    ) = link(tv, fullText, clickCallBack1, clickCallBack2)

    private fun link(tv: TextView, text: String, vararg clicks: (View) -> Unit) {
        val spannable = SpannableString(text)
        // The i-th bracketed title gets the i-th callback. In 同意《用户协议》和《隐私政策》 the first goes to
        // onFirst and the second to onSecond; [^》]* stops each match at its first closing bracket.
        Regex("《[^》]*》").findAll(text).forEachIndexed { i, match ->
            val click = clicks.getOrNull(i) ?: return@forEachIndexed
            // range.last is inclusive and setSpan's end is exclusive, hence the +1; the brackets
            // are part of the link.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click(widget)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = LINK_COLOR
                    ds.isUnderlineText = false
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = spannable
        // Without LinkMovementMethod the spans receive no taps; the transparent highlight hides
        // the tap background.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }
}
