/*
 * Lets a dealer choose an upgrade level and pay for it. afterBinding requests the level list and,
 * when a user is signed in, that user's dealer detail. bindViewModel fills the horizontal list and
 * the header from those results, or closes the page if the detail is null. Tapping an item makes
 * it the single selected entry. The upgrade button reads that entry's id and opens PayTypeDialog,
 * and UpgradeSubmitter submits the order. The dealerPay result starts payment with
 * UpgradeResultHandler, whose success event closes this page through onReceiveMessage.
 */
package com.dalnetra.heteronomy.mine

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VipPackageAdapter
import app.dialog.PayTypeDialog
import app.mine.MineViewModel
import app.model.EventMessage
import app.model.ProductItem
import app.model.UserProfile
import tools.PayHelper
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityUpdateDistributorBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.listener.OnItemClickListener

class UpdateDistributorActivity : ViewModelActivity<MineViewModel, ActivityUpdateDistributorBinding>(), OnItemClickListener {

    override val viewModel: MineViewModel by viewModels<MineViewModel>()

    override fun createTitleBar(): Nothing? = null
    override fun getPageTitle(): String = ""

    /**
     * Built on first access by AdapterHolder and shared by the list, the item click handler and
     * the upgrade button.
     */
    private val adapter: VipPackageAdapter by lazy(AdapterHolder)

    // A private handler object to handle payment result
    private var handler: Handler = UpgradeResultHandler(Looper.getMainLooper())

    /**
     * Returning true opts this page into the base class's EventBus handling, which
     * onReceiveMessage relies on.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun initBinding(binding: ActivityUpdateDistributorBinding) = with(binding) {
        updateLevelText.onClick {
            // The id comes from the item onItemClick marked. With nothing selected or an empty
            // list, find yields null. A blank id is treated the same way, and both cases reach the
            // toast below.
            val id = adapter.data.find { it.selected }?.id
            if (id.isNullOrBlank()) {
                ToastUtils.showShort("请选择升级级别")
                return@onClick
            }
            // The dialog reports the chosen pay type as a Boolean to UpgradeSubmitter, which
            // passes it with the level id to submitDealerOrder.
            PayTypeDialog().setOnResult(UpgradeSubmitter(this@UpdateDistributorActivity, id)).show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityUpdateDistributorBinding) = with(binding) {

        // Set toolbar
        commonTitleBar.setTitleWithBack("升级导销商", { finish() })

        // Fetch dealer info on server
        viewModel.fetchDealerList()

        // Set dealer rate text to the user
        vipPriceText.text = "用户${ScheduleHelper.dealerRateShort()}折购买"

        // Set recycler view for space and adapter
        val layoutManager = LinearLayoutManager(this@UpdateDistributorActivity)
        // Horizontal, so the packages scroll side by side.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        allRecyclerView.addItemDecoration(SpaceItemDecoration(15, 0, false, true));
        allRecyclerView.layoutManager = layoutManager
        allRecyclerView.adapter = adapter

        // Set user's basic dealer info
        val userInfo : UserProfile? = SessionManager.currentUser()
        // Without a signed-in user, the avatar and name stay unset and no dealer detail is
        // requested.
        if(userInfo != null) {
            userHeadImage.loadImageDefault(userInfo.avatar);
            userNameText.text = userInfo.nickname;

            // Fetch user's dealer detail
            viewModel.fetchDealerDetail(userInfo.is_dealer ?: 0L)
        }

        // Registers this activity as the adapter's item click listener, handled in onItemClick().
        adapter.setOnItemClickListener(this@UpdateDistributorActivity)
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {

        // Observe dealer package list
        memberList.observe(this@UpdateDistributorActivity) {
            // setList replaces the whole list, so an earlier selection survives only if the new
            // items carry it.
            adapter.setList(it)
        }

        // Observer user's dealer info after fetching
        dealerDetail.observe(this@UpdateDistributorActivity) {
            if(it != null) {
                // Set level text
                mBinding.levelText.text = it.name.toString()

                // Set remaining number to user
                val userInfo : UserProfile? = SessionManager.currentUser()
                // The remaining count comes from the cached session user, not from the fetched
                // detail. With no user, or a null dealer_remain_number, it shows 0.
                val dealerRemainSize = if(userInfo != null) {
                    userInfo.dealer_remain_number ?: 0
                } else {
                    0
                }

                mBinding.vipCountText.text = "${dealerRemainSize}个年费VIP"
                mBinding.descText.text = "剩余${dealerRemainSize}个VIP承包数"

                // Set vip rate
                mBinding.vipRateText.text = "${it.rate}%提成"
            } else {
                // A null detail is treated as a failed fetch, and the page closes.
                ToastUtils.showShort("获取信息失败")
                // Close current page
                finish()
            }
        }

        // Observe pay info and start the payment
        dealerPay.observe(this@UpdateDistributorActivity) { payInfo ->
            PayHelper.startPay(this@UpdateDistributorActivity, payInfo.third, payInfo.first, handler, payInfo.second)
        }
    }

    /**
     * Single-choice selection: every flag is cleared, the tapped item is set, and the whole list
     * is redrawn so the old highlight also disappears. For example, tapping position 2 after
     * position 0 leaves only item 2 selected. The adapter parameter shadows the field, which is
     * why this.adapter is used.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lastSelectedItem : ProductItem = this.adapter.getItem(position)
        this.adapter.data.forEach {
            it.selected = false
        }
        lastSelectedItem.selected = true
        this.adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // UpgradeResultHandler posts this event after status 9000, so a successful payment closes
        // the page.
        if(message.name == "MESSAGE_REFRESH_USER_INFO") {
            // Close current page when user info is refreshed
            finish()
        }
    }

}
