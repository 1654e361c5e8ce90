/*
 * Shows how a dealer-qualification transfer turned out. After binding, it asks MineViewModel for
 * the change log. The dealerChangeLog observer then maps the log's state to an icon, a title, a
 * description and whether the retry link is shown. The retry link opens
 * TransferDistributorActivity and finishes this page, so going back does not return to the old
 * result.
 */
package com.dalnetra.heteronomy.mine

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityTransferDistributorResultBinding
import app.mine.MineViewModel
import app.ui.ViewModelActivity

class TransferDistributorResultActivity : ViewModelActivity<MineViewModel, ActivityTransferDistributorResultBinding>() {

    override val viewModel: MineViewModel by viewModels<MineViewModel>()

    override fun getPageTitle(): String = "导销商资格转让"

    override fun initBinding(binding: ActivityTransferDistributorResultBinding) = with(binding) {
        mBinding.reTransferText.setOnClickListener {
            startActivity(Intent(this@TransferDistributorResultActivity, TransferDistributorActivity ::class.java))
            finish()
        }
    }

    override fun afterBinding(binding: ActivityTransferDistributorResultBinding) = with(binding) {
        // The result arrives through dealerChangeLog, which bindViewModel observes.
        viewModel.fetchDealerChangeLog()
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        viewModel.dealerChangeLog.observe(this@TransferDistributorResultActivity, Observer {
            mBinding.apply {
                // The three result views are made visible only when a log arrives.
                resultImage.isVisible = true
                resultTitleText.isVisible = true
                resultDescText.isVisible = true
                // A state of -1 is failure and 0 is pending. Every other value, including
                // unexpected ones, falls into the success branch and hides the retry link.
                when(it.state) {
                    -1 -> {
                        resultImage.setImageResource(R.drawable.dialog_icon_payfailed)
                        resultTitleText.text = "导销商资格转让失败！"
                        resultDescText.text = "请认真填写每一项信息，一项信息不对则会转让失败"
                        // Only the failure case offers a retry.
                        reTransferText.isVisible = true
                    }
                    0 -> {
                        resultImage.setImageResource(R.drawable.dialog_icon_paydoing)
                        resultTitleText.text = "转让中！"
                        resultDescText.text = "被转让人还未确认接收转让资格"
                        reTransferText.isVisible = false
                    }
                    else -> {
                        resultImage.setImageResource(R.drawable.dialog_icon_payok)
                        resultTitleText.text = "转让成功！"
                        resultDescText.text = "您的VIP承包资格和分佣资格已被转让"
                        reTransferText.isVisible = false
                    }
                }
            }
        })
    }
}
