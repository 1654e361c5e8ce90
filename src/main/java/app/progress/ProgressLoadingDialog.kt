/*
 * A 70×70 dp loading dialog that touching outside can't close; once its binding is ready, it spins
 * its image with the rotate animation. TAG is also its fragment tag, which lets the manager find
 * an instance already attached.
 */
package app.progress

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.ui.BindingDialogFragment
import common.DimenUtils
import com.xp.base.R
import com.xp.base.databinding.BaseDialogProgressBinding

class ProgressLoadingDialog : BindingDialogFragment<BaseDialogProgressBinding>() {

  companion object {
    const val TAG = "ProgressLoadingDialog"
    private const val KEY_MSG = "msg"

    fun newInstance(msg: String? = null): ProgressLoadingDialog {
      return ProgressLoadingDialog().apply {
        arguments = Bundle().apply {
          putString(KEY_MSG, msg)
        }
      }
    }
  }

  override fun getFragmentTag(): String =
    TAG

  override fun isCancelableOnTouchOutside(): Boolean =
    false

  override fun getDialogWidth(): Int =
    DimenUtils.dpToPx(70)

  override fun getDialogHeight(): Int =
    DimenUtils.dpToPx(70)

  override fun initBinding(binding: BaseDialogProgressBinding) {

  }

  override fun afterBinding(binding: BaseDialogProgressBinding) = with(binding) {
    // The LinearInterpolator keeps the turning speed constant, whatever the animation resource
    // sets.
    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
    animation.interpolator = LinearInterpolator()
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationRepeat(animation: Animation) {}
      // Clears the finished animation so the image is left at rest.
      override fun onAnimationEnd(animation: Animation) {
        progressImage.clearAnimation()
      }
    })
    progressImage.startAnimation(animation)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops the rotation when the dialog's view is destroyed.
    requireBinding().progressImage.clearAnimation()
  }
}
