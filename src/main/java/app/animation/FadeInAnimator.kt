/*
 * Supplies a BaseAnimation of one animator, which fades the view linearly over 300 ms from
 * fromAlpha (0 by default) to fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * 简单的淡入动画。
 */
class FadeInAnimator(
  private val fromAlpha: Float = 0f
) : BaseAnimation {

  override fun animators(view: View): Array<Animator> {
    // The alpha property is animated by name and always ends at 1.
    val anim = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1f).apply {
      duration = 300L
      interpolator = LinearInterpolator()
    }
    return arrayOf(anim)
  }

  companion object
}
