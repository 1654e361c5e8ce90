/*
 * Lists distributor packages, lets the user pay for one after accepting the distributor agreement,
 * and closes once payment succeeds. Loading starts in afterBinding, and memberList fills the
 * adapter. A tap on an item's tvDelete view passes the item id, the chosen pay type and intentCode
 * to submitDealerOrder. The dealerPay result goes to PayHelper together with uiHandler. A
 * successful Alipay status posts a refresh event, which this activity's own subscriber receives
 * and then finishes.
 */
package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ProductAdapter
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityBecomeDistributorBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.dialog.PayTypeDialog
import app.dialog.QrCodeDialog
import app.ext.nullToEmpty
import ext.onClick
import app.model.AgreementType
import app.model.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.AgreementTextHelper
import tools.PayHelper
import app.tools.SessionManager
import app.mine.MineViewModel

class BecomeDistributorActivity : ViewModelActivity<MineViewModel, ActivityBecomeDistributorBinding>(),
    OnItemChildClickListener {

    override fun getPageTitle() = ""

    override fun isLightStatusBar() = true
    override fun isEventBusEnabled() = true
    override fun createTitleBar() = null

    /**
     * Read lazily from the "code" extra that start writes. It is null when no code was given and
     * is forwarded unchanged to submitDealerOrder.
     */
    private val intentCode: String? by lazy { intent.getStringExtra("code") }

    override val viewModel by viewModels<MineViewModel>()

    override fun initBinding(binding: ActivityBecomeDistributorBinding) {
        binding.addWeChatText.onClick {
            // nullToEmpty makes a missing config and a missing QR value both empty, so one blank
            // check covers both cases.
            val weChatImg = nullToEmpty(SessionManager.getConfigInfo()?.wechat_qrcode)
            if (weChatImg.isBlank()) {
                ToastUtils.showShort("获取二维码失败")
                return@onClick
            }
            QrCodeDialog(weChatImg).show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityBecomeDistributorBinding) {
        binding.commonTitleBar.setTitle("成为导销商") { finish() }
        // The list arrives later through the memberList observer in bindViewModel.
        viewModel.fetchDealerList()

        binding.distributorRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.distributorRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)

        AgreementTextHelper.bind(
            this,
            "勾选即代表同意《导销商协议》",
            binding.agreementText
        ) {
            // Tapping the agreement link only requests the content. The page opens from the
            // agreement observer.
            viewModel.queryAgreement(AgreementType.DISTRIBUTOR.code)
        }
    }

    override fun bindViewModel(vm: MineViewModel) {
        vm.memberList.observe(this) {
            adapter.setList(it)
        }
        vm.dealerPay.observe(this) {
            // The triple's parts go to PayHelper in the order third, first, second, with
            // uiHandler, so payment results come back to PaymentResultHandler.
            PayHelper.pay(this, it.third, it.first, uiHandler, it.second)
        }
        viewModel.agreement.observe(this) {
            // Only the distributor agreement code gets a title. Any other code, or empty content,
            // opens nothing.
            val title = if (it.first == AgreementType.DISTRIBUTOR.code) AgreementType.DISTRIBUTOR.desc else ""
            if (title.isNotEmpty() && it.second.isNotEmpty()) {
                H5Activity.start(this, title, it.second)
            }
        }
    }

    /**
     * Runs on the main looper, so toasts and the event post happen on the UI thread.
     */
    private class PaymentResultHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    val alipayResult = msg.obj as Map<String, String>
                    // Only messages whose what is 100 are read, as a map holding "resultStatus".
                    // Status "9000" shows a toast and posts the refresh event. The other listed
                    // statuses only show a toast, and unlisted statuses do nothing.
                    when (alipayResult["resultStatus"]) {
                        "9000" -> {
                            ToastUtils.showShort("支付成功")
                            //刷新用户信息
                            EventBus.getDefault().post(EventMessage("MESSAGE_REFRESH_USER_INFO"))
                        }

                        "8000" -> ToastUtils.showShort("正在处理中")
                        "5000" -> ToastUtils.showShort("重复请求")
                        "4000" -> ToastUtils.showShort("订单支付失败")
                        "6001" -> ToastUtils.showShort("取消支付")
                        "6002" -> ToastUtils.showShort("网络连接错误")
                    }
                }
            }
        }
    }

    private var uiHandler: Handler = PaymentResultHandler(Looper.getMainLooper())

    private val adapter = ProductAdapter()
    override fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Items with a null id ignore clicks, and only the tvDelete child view starts a purchase.
        adapter.getItem(position).id?.let {
            if (view.id == R.id.tvDelete) {
                // Payment is blocked until the agreement checkbox is ticked.
                if (!binding.checkBox.isChecked) {
                    ToastUtils.showShort("请先同意导销商协议")
                    return
                }
                // The order response comes back through dealerPay, which starts the actual
                // payment.
                PayTypeDialog().setOnResult { payTye -> viewModel.submitDealerOrder(it, payTye, intentCode) }
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * This handler also receives the refresh event that this screen posts itself on payment
     * success, so success closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        when (message.name) {
            "MESSAGE_REFRESH_USER_INFO" -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * The code is optional. When it is null, getStringExtra later returns null, so intentCode
         * stays null.
         */
        fun start(activity: Context, code: String? = null) {
            activity.startActivity(Intent(activity, BecomeDistributorActivity::class.java).apply {
                putExtra("code", code)
            })
        }
    }
}
