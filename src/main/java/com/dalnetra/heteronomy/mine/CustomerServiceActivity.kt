/*
 * Shows the customer service phone number and opens the dialer with it. afterBinding starts
 * fetchAboutInfo, and the aboutInfo observer stores the number in telephone and displays it. The
 * click handler reads that field, so a tap before the data arrives shows a failure toast instead
 * of dialing.
 */
package com.dalnetra.heteronomy.mine

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import app.mine.MineViewModel
import app.ui.ViewModelActivity
import ext.onClick
import app.ext.format
import com.dalnetra.heteronomy.databinding.ActivityCustomerServiceBinding
import com.blankj.utilcode.util.ToastUtils

class CustomerServiceActivity :
    ViewModelActivity<MineViewModel, ActivityCustomerServiceBinding>() {

    override fun getPageTitle(): String = "我的客服"

    override val viewModel: MineViewModel by viewModels()

    private var telephone = ""

    override fun initBinding(binding: ActivityCustomerServiceBinding) {
        binding.callText.onClick {
            // Covers the initial empty value and a response whose telephone was null.
            if (telephone.isNullOrBlank()) {
                ToastUtils.showShort("获取客服电话失败")
            } else {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                    // placed without the user.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephone"))
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun afterBinding(binding: ActivityCustomerServiceBinding) {
        viewModel.fetchAboutInfo()
    }

    override fun bindViewModel(vm: MineViewModel) {
        vm.aboutInfo.observe(this) {
            // A null number becomes empty here, so a later tap shows the toast.
            telephone = it.telephone.orEmpty()
            binding.phoneText.text = "客服电话：${format(telephone, "-")}"
        }
    }
}
