/*
 * Shows the membership page: a list of packages to pick from, the user's current membership state,
 * and a button that opens the pay-type dialog. afterBinding requests the package list, and the
 * memberList observer in bindViewModel loads the result into the adapter. Item clicks keep at most
 * one package id selected by rewriting each item's selected flag, and the button checks that flag
 * before it opens the dialog. The handler turns a message with what 100 and a resultStatus map
 * into a toast, and on "9000" it also posts a user-refresh event and closes the page.
 */
package com.dalnetra.heteronomy.mine

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ProductPriceAdapter
import app.dialog.PayTypeDialog
import app.mine.MineViewModel
import app.model.EventMessage
import app.tools.SessionManager
import app.tools.TimeFormatter
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityOpenVipBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick
import com.chad.library.adapter.base.BaseQuickAdapter as BaseSingleTypeAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own item-click listener and registers itself with the adapter in
 * afterBinding.
 */
class OpenVipActivity : ViewModelActivity<MineViewModel, ActivityOpenVipBinding>(),OnItemClickListener {

    override val viewModel: MineViewModel by viewModels()

    override fun getPageTitle(): String {
        return "我的会员"
    }

    /**
     * The selected flags on this adapter's data items are the only record of which package is
     * chosen.
     */
    private val vipAdapter = ProductPriceAdapter()

    override fun initBinding(binding: ActivityOpenVipBinding) {
        binding.openVipText.onClick {
            // vipItem is null when the list is empty or nothing is selected yet, so the check
            // below also covers those cases.
            val vipItem = vipAdapter.data.firstOrNull {   it.selected }
            if(vipItem?.id == null || vipItem.id.isBlank()){
                ToastUtils.showShort("请先选择套餐")
                return@onClick
            }

            PayTypeDialog().setOnResult {
            }.show(supportFragmentManager)

        }
    }

    override fun afterBinding(binding: ActivityOpenVipBinding) {
        // The result does not come back from this call. It arrives through the memberList observer
        // in bindViewModel.
        viewModel.fetchVipList()
        binding.vipPackageRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.vipPackageRecyclerView.addItemDecoration(SpaceItemDecoration(0,12,isReverse = true))
        binding.vipPackageRecyclerView.adapter = vipAdapter
        vipAdapter.setOnItemClickListener(this)

        val userModel = SessionManager.currentUser()
        // Only is_vip equal to 1 counts as a member. A null user or any other value shows the
        // hidden expiry row and the open label.
        if(userModel?.let { it.is_vip == 1 } == true){
            binding.vipLayout.visibility = View.VISIBLE
            val dateStr = TimeFormatter.formatTimestamp(userModel?.expiretime, "yyyy-MM-dd", false)
            binding.vipTimeText.text = "到期时间："+dateStr
            binding.openVipText.text = "立即续费"
        }else{
            binding.vipLayout.visibility = View.GONE
            binding.openVipText.text = "立即开通"
        }

    }

    override fun bindViewModel(vm: MineViewModel) {
        vm.memberList.observe(this){
            // setList replaces the whole data list, so selection flags on the old items are
            // dropped with them.
            vipAdapter.setList(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        adapter: BaseSingleTypeAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = vipAdapter.getItem(position)
        // Every item whose id equals the clicked one becomes selected, and all others are cleared.
        // For ids a, b, c, tapping row 2 gives false, true, false. Items that share an id would
        // all be selected together.
        vipAdapter.data.forEach {
            it.selected = it.id == item.id
        }
        // A full refresh is used because both the old and the new selected rows change.
        vipAdapter.notifyDataSetChanged()
    }

    @SuppressLint("HandlerLeak")
    var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // 处理支付结果
            if (msg.what == 100) {
                // msg.obj must be a Map<String, String>, or this cast throws.
                val payResult = (msg.obj) as Map<String, String>
                val resultStatus = payResult["resultStatus"]
                // A null status or any status not listed falls through to else, and no toast is
                // shown.
                when (resultStatus) {
                    "9000" -> {
                        /**
                         * 判断resultStatus 为"9000"则代表支付成功
                         */
                        ToastUtils.showShort("支付成功")
                        //支付完成
                        EventBus.getDefault().post(EventMessage("MESSAGE_REFRESH_USER_INFO"))
                        // The refresh event is posted before finish so that subscribers can reload
                        // user info after a successful payment.
                        finish()
                    }
                    "8000" -> {
                        /**
                         * 判断resultStatus 为"8000"则代表正在处理中
                         */
                        ToastUtils.showShort("正在处理中")
                    }
                    "4000" -> {
                        /**
                         * 该笔订单支付失败
                         */
                        ToastUtils.showShort("订单支付失败")
                    }
                    "5000" -> {
                        /**
                         * 重复请求
                         */
                        ToastUtils.showShort("重复请求")
                    }
                    "6001" -> {
                        /**
                         * 该笔订单支付中途用户取消支付
                         */
                        ToastUtils.showShort("取消支付")
                    }
                    "6002" -> {
                        /**
                         * 网络连接错误
                         */
                        ToastUtils.showShort("网络连接错误")
                    }
                    else -> {
                    }
                }

            }
        }
    }
}
