/*
 * Shows the signed-in user's avatar, nickname and membership status from the profile kept by
 * SessionManager, and makes no view model calls. The default title bar is replaced by the layout's
 * own bar, which afterBinding sets up with a back action that finishes the screen. If no profile
 * is stored, the screen shows a toast and closes before any view is filled in.
 */
package com.dalnetra.heteronomy.mine

import android.view.View
import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityVipMineStudentBinding
import com.blankj.utilcode.util.ToastUtils
import app.ext.orEmptyText
import family.FamilyMemberViewModel
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.ViewModelActivity
import util.DateUtil

class MineVipActivity : ViewModelActivity<FamilyMemberViewModel, ActivityVipMineStudentBinding>() {

    override fun getPageTitle(): String
        = ""

    /**
     * Returns null in place of a title bar, so commonTitleBar in the layout carries the title and
     * back action.
     */
    override fun createTitleBar(): Nothing? {
        return null
    }

    override val viewModel by viewModels<FamilyMemberViewModel>()

    override fun initBinding(binding: ActivityVipMineStudentBinding) {

    }

    override fun afterBinding(binding: ActivityVipMineStudentBinding) {
        binding.commonTitleBar.setTitleAndBack("我的会员") { finish() }

        var userProfile = SessionManager.getUserProfile()
        if (userProfile == null) {
            ToastUtils.showShort("获取信息出错")
            finish()
            return
        }

        binding.userHeadImage.loadImageDefault(userProfile.avatar)
        binding.userNameText.text = userProfile.nickname.orEmptyText()


        // Only is_vip equal to 1 counts as a member. A null, 0 or any other value hides the expiry
        // views and shows the non-member text.
        if (userProfile.is_vip == null || userProfile.is_vip != 1) {

            binding.vipImage.visibility = View.GONE
            binding.noVipText.visibility = View.VISIBLE
            binding.vipTimeTitleText.visibility = View.GONE
            binding.vipTimeText.visibility = View.GONE

        } else {

            binding.vipImage.visibility = View.VISIBLE
            binding.noVipText.visibility = View.GONE
            binding.vipTimeTitleText.visibility = View.VISIBLE
            binding.vipTimeText.visibility = View.VISIBLE

            // A null time becomes 0. The value -1 marks a permanent membership. Any other value is
            // treated as seconds and multiplied by 1000 before formatting, so 1700000000 becomes
            // 1700000000000 milliseconds.
            var vip_time = userProfile.vip_time ?: 0L
            if (vip_time == -1L) {
                binding.vipTimeText.text = "永久会员"
            } else {
                binding.vipTimeText.text = DateUtil.formatDate(vip_time * 1000, "yyyy-MM-dd HH:mm:ss")
            }
        }
    }

    override fun bindViewModel(viewModel: FamilyMemberViewModel) {
    }

}
