/*
 * Bottom sheet that requests share details from CommonViewModel when bound, caches them as they
 * arrive, and on either platform button hands a link, title and content to ShareManager.
 */
package app.dialog

import android.view.Gravity
import androidx.fragment.app.viewModels
import ext.onClick
import app.model.ShareInfo
import app.share.ShareManager
import app.tools.SessionManager
import app.ui.ViewModelDialogFragment
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.databinding.DialogShareBinding
import com.blankj.utilcode.util.ToastUtils

class ShareDialog : ViewModelDialogFragment<CommonViewModel, DialogShareBinding>() {
    private var shareInfo: ShareInfo? = null

    override val viewModel: CommonViewModel by viewModels()

    override fun getGravity() = Gravity.BOTTOM

    override fun isCancelableOnTouchOutside(): Boolean = false // 禁止点击外部关闭

    override fun isCancelable(): Boolean = false // 禁止点击返回键关闭

    override fun initBinding(binding: DialogShareBinding) {
        viewModel.fetchShareInfo()
    }

    override fun bindViewModel(vm: CommonViewModel) {
        // Runs on every emission, so the latest share info replaces any earlier one.
        vm.shareInfo.observe(this) { data ->
            shareInfo = data
        }
    }

    override fun afterBinding(binding: DialogShareBinding) {
        binding.cancelText.onClick { dismiss() }
        // true and false are passed unchanged to ShareManager.share as its isWeChat flag.
        binding.weChatShareLayout.onClick { shareToPlatform(true) }
        binding.weCircleShareLayout.onClick { shareToPlatform(false) }
    }

    private fun shareToPlatform(isWeChat: Boolean) {
        val user = SessionManager.userProfile
        val inviteCode = user?.invite_code
        // The user's invite code is appended as a query parameter to the share URL received from
        // the view model.
        val shareUrl = "${shareInfo?.share_url}?invite_code=${inviteCode}"
        val shareContent = shareInfo?.share_content
        val shareTitle = shareInfo?.share_name
        // Until the observer has delivered share info, both buttons only show the failure toast.
        if (shareInfo != null && !shareUrl.isNullOrBlank()) {
            ShareManager.getInstance(requireContext()).also {
                it.share(requireContext(), shareUrl, shareTitle, shareContent, isWeChat)
            }
        } else {
            ToastUtils.showShort("获取分享内容失败")
        }
    }
}
