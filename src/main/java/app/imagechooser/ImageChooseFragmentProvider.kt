/*
 * Returns the shared image chooser from a fragment's child manager or an activity's support
 * manager, reusing any instance already there.
 */
package app.imagechooser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ImageChooseFragmentProvider {

  fun forFragment(fragment: Fragment): ImageChooseFragment {
    return ImageChooseFragment.getOrCreate(fragment.childFragmentManager)
  }

  fun forActivity(activity: FragmentActivity): ImageChooseFragment {
    return ImageChooseFragment.getOrCreate(activity.supportFragmentManager)
  }
}
