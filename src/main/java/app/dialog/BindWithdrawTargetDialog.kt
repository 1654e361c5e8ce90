/*
 * Prompts the user to bind WeChat or Alipay, chosen by the bindWeChat argument, and reports
 * through a callback once a refreshed user profile shows the binding. In the WeChat path, the
 * button requests WeChat auth and the token comes back as an EventBus message. That token goes to
 * viewModel.bindWeChat, a bind result triggers a profile fetch, and userInfo with is_bind_wechat 1
 * ends the dialog. In the Alipay path, the button opens BindAlipayActivity, and a refresh message
 * fetches the profile, which is checked for is_bind_alipay. Registration with EventBus lasts from
 * onCreate to onDestroy.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.mine.MineViewModel
import app.model.EventMessage
import app.share.ShareManager
import app.ui.ViewModelDialogFragment
import common.DimenUtils
import ext.onClick
import com.dalnetra.heteronomy.databinding.DialogBindWithdrawTargetBinding
import com.dalnetra.heteronomy.mine.BindAlipayActivity
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindWithdrawTargetDialog : ViewModelDialogFragment<MineViewModel, DialogBindWithdrawTargetBinding>() {

    /**
     * The Boolean tells which target was bound, true for WeChat and false for Alipay. It is not a
     * success flag.
     */
    private var bindResultCallback: ((Boolean) -> Unit)? = null

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }


    fun setOnBindResultCallback(onBindResultCallback: (Boolean) -> Unit): BindWithdrawTargetDialog {
        this.bindResultCallback = onBindResultCallback
        return this
    }

    override val viewModel: MineViewModel by viewModels()

    /**
     * Without arguments this is false, so the dialog runs in Alipay mode.
     */
    private val bindWeChat by lazy {
        arguments?.getBoolean("bindWeChat") ?: false
    }

    override fun getDialogWidth(): Int {
        return DimenUtils.dpToPx(320)
    }

    override fun initBinding(binding: DialogBindWithdrawTargetBinding) = with(binding) {
        cancelText.onClick {
            dismiss()
        }
        cancelImage.onClick { dismiss() }
        // The binding happens in another activity, and the dialog learns of it only through a
        // refresh message and the userInfo observer.
        aliPayBindText.onClick {
            startActivity(Intent(requireContext(), BindAlipayActivity::class.java))
        }
        weChatBindText.onClick {
            // The auth token arrives later as a MESSAGE_WECHAT_TOKEN event, handled in
            // onReceiveMessage.
            ShareManager.getInstance(requireContext()).requestWeChatAuth()
        }
    }

    override fun afterBinding(binding: DialogBindWithdrawTargetBinding) = with(binding) {
        // WeChat mode hides cancelText and the Alipay controls, so cancelImage is the remaining
        // way to close.
        if (bindWeChat) {
            weChatBindText.isVisible = true
            alipayNoticeText.isVisible = false
            cancelText.isVisible = false
            aliPayBindText.isVisible = false
            titleText.text = "绑定微信"
        } else {
            weChatBindText.isVisible = false
            alipayNoticeText.isVisible = true
            cancelText.isVisible = true
            aliPayBindText.isVisible = true
            titleText.text = "绑定提示"
        }
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // The bind result's value is not read. Dismissal waits on the refetched profile instead.
        wechatBindResult.observe(this@BindWithdrawTargetDialog) {
            ToastUtils.showShort("绑定微信成功")
            viewModel.fetchUserProfile()
        }
        // Only the flag for the current mode is checked, so an update without it leaves the dialog
        // open.
        userInfo.observe(this@BindWithdrawTargetDialog) {
            if (bindWeChat) {
                if (it?.is_bind_wechat == 1) {
                    bindResultCallback?.invoke(true)
                    dismiss()
                }
            } else {
                if (it?.is_bind_alipay == 1) {
                    bindResultCallback?.invoke(false)
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers on the main thread, so the toast and view model calls run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        if (message.name == "MESSAGE_WECHAT_TOKEN") {
            val baseMessage = message.baseMessage
            // With a null or blank token, bindWeChat is not called and only a failure toast
            // appears.
            if (baseMessage == null || baseMessage.isBlank()) {
                ToastUtils.showShort("绑定微信失败")
            } else {
                viewModel.bindWeChat(baseMessage)
            }
        } else if (message.name == "MESSAGE_REFRESH_USER_INFO") {
            viewModel.fetchUserProfile()
        }
    }


    companion object {

        fun newInstance(bindWeChat: Boolean): BindWithdrawTargetDialog =
            BindWithdrawTargetDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("bindWeChat", bindWeChat)
                }
            }
    }
}
