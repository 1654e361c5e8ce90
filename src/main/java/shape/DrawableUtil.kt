package shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Rounded rectangles drawn in code; sizes in pixels. */
object DrawableUtil {

    fun solidDrawable(color: Int, radius: Int): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        // The same radius applies to all four corners.
        cornerRadius = radius.toFloat()
    }

    fun strokeDrawable(color: Int, width: Int, radius: Int): GradientDrawable = GradientDrawable().apply {
        // No fill colour is set, so only the outline is drawn and the inside stays transparent.
        setStroke(width, color)
        cornerRadius = radius.toFloat()
    }
}

/** The drawable with this resource id. */
val Int.drawable: Drawable get() = ContextCompat.getDrawable(Utils.getApp(), this)!!
