/*
 * Shows the signed-in user's dealer page: avatar, name, dealer detail texts, a horizontally paged
 * list of member cards, and a row of five level markers. refreshUserInfo asks the view model for
 * the dealer list and, when a profile exists, for the detail at the profile's is_dealer level. The
 * observers then fill the cards, marker row and texts. Swiping to a card redraws the markers for
 * that card's weigh. The transfer tap fetches a change log whose state picks the next screen. A
 * failed detail load or a refresh-user-info event closes the page.
 */
package com.dalnetra.heteronomy.mine

import app.adapter.ContractProgressAdapter
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityMyDistributorBinding
import com.blankj.utilcode.util.ToastUtils
import common.dp
import ext.onClick
import app.ext.parseIntOrDefault
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter
import app.tools.ScheduleHelper as DealerRates
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import app.mine.MineViewModel

class MyDistributorActivity : ViewModelActivity<MineViewModel, ActivityMyDistributorBinding>(),
    OnItemChildClickListener {
    override val viewModel: MineViewModel by viewModels()

    /**
     * CenterSnapScrollListener also reads this adapter to find the member behind the snapped card.
     */
    private val adapter by lazy { ContractProgressAdapter() }
    private val inflater by lazy { LayoutInflater.from(this@MyDistributorActivity) }

    /**
     * Turned on so that onReceiveMessage below receives events.
     */
    override fun isEventBusEnabled() = true

    /**
     * No default title bar is created; afterBinding sets up commonTitleBar from the layout
     * instead.
     */
    override fun createTitleBar(): Nothing? = null

    override fun getPageTitle() = ""

    override fun initBinding(binding: ActivityMyDistributorBinding) = with(binding) {
        vip9Text.onClick {
            startActivity(Intent(this@MyDistributorActivity, VipChargeCodeActivity::class.java))
        }

        // The tap only requests the change log; the dealerChangeLog observer chooses which screen
        // to open.
        transferText.onClick {
            viewModel.fetchDealerChangeLog()
        }
    }

    override fun afterBinding(binding: ActivityMyDistributorBinding) = with(binding) {
        commonTitleBar.setTitleWithBack("导销商") {
            finish()
        }

        // These two texts are set once from ScheduleHelper rates and are not refreshed when later
        // data arrives.
        vipPriceText.text = "用户${DealerRates.dealerRateShort()}折购买"

        vip9Text.text = "VIP${DealerRates.dealerRateText()}折充值码"

        allRecyclerView.layoutManager =
            LinearLayoutManager(this@MyDistributorActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        allRecyclerView.adapter = adapter

        // The snap helper makes each fling settle on one card, and the listener then reads which
        // card that is.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(allRecyclerView)
        allRecyclerView.addOnScrollListener(
            CenterSnapScrollListener(this, snapHelper, this@MyDistributorActivity)
        )

        adapter.setOnItemChildClickListener(this@MyDistributorActivity)

        val space = SpaceItemDecoration(15, 0, horizontal = false, containPadding = true)
        allRecyclerView.addItemDecoration(space)

        // Starts the first load of the list and detail now that the views exist.
        refreshUserInfo()
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // Each new list replaces the cards and redraws the markers for the user's own is_dealer
        // level, discarding any highlight from scrolling. A null is_dealer reaches the parser as
        // the text "null", so the helper's default is used.
        memberList.observe(this@MyDistributorActivity) {
            adapter.setList(it)

            val user = SessionManager.userProfile()
            val level = parseIntOrDefault(user?.is_dealer.toString())

            drawLevelPoints(level)
        }

        dealerDetail.observe(this@MyDistributorActivity) {
            // A null detail is treated as a failed load, so the user sees a toast and the page
            // closes.
            if (it == null) {
                ToastUtils.showShort("获取信息失败")
                finish()
                return@observe
            }

            val dealerRateShort = DealerRates.dealerRateShort()
            mBinding.apply {
                levelText.text = it.name.toString()

                val user = SessionManager.userProfile()
                // The remaining count comes from the profile, not the detail, and negative values
                // show as 0; for example, -3 displays as 0.
                val vipCount = user?.dealer_remain_number ?: 0
                vipCountText.text = "${Math.max(vipCount, 0)}个年费VIP"
                vipRateText.text = "${it.rate}%提成"
                codeDscText.text =
                    "1、此VIP充值码为本导销商专属的充值二维码\n2、用户扫此二维码充值享受官价的${dealerRateShort}折优惠\n3、售出年费VIP先扣库存，库存销售全款返给商家\n4、非库存销售按${it.rate}%返佣给商家。"
            }
        }

        dealerChangeLog.observe(this@MyDistributorActivity) {
            // Only state 0 opens the result page and keeps this page open. Any other state, or a
            // null log, opens the transfer form and closes this page.
            if (it?.state == 0) {
                startActivity(
                    Intent(this@MyDistributorActivity, TransferDistributorResultActivity::class.java)
                )
            } else {
                startActivity(
                    Intent(this@MyDistributorActivity, TransferDistributorActivity::class.java)
                )
                finish()
            }
        }

        // Any distributor update reloads the list and the detail through refreshUserInfo.
        distributor.observe(this@MyDistributorActivity) {
            refreshUserInfo()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on tvPay are handled, and the card position is ignored.
        if (view.id == R.id.tvPay) {
            startActivity(Intent(this, UpdateDistributorActivity::class.java))
        }
    }

    private fun refreshUserInfo() {
        // The list is fetched even without a profile, but the detail and header fields need one.
        viewModel.fetchDealerList()

        SessionManager.userProfile()?.let {
            mBinding.userHeadImage.loadImageDefault(it.avatar)
            mBinding.userNameText.text = it.nickname

            // A missing is_dealer requests the detail for level 0.
            val level = it.is_dealer ?: 0L
            viewModel.fetchDealerDetail(level)
        }
    }


    // Rebuilds the five level markers, enlarging the one at the given level
    private fun drawLevelPoints(level: Int) {
        try {
            // Clamps the level into 0..5; for example, -1 becomes 0 and 7 becomes 5. Markers use
            // indices 0..4, so a level of 5 enlarges none of them.
            val defaultShow = if (level < 0) {
                0
            } else if (level > 5) {
                5
            } else {
                level
            }

            mBinding.apply {
                // Old markers are cleared first so that repeated calls replace the row instead of
                // adding to it.
                pointLayout.removeAllViews()

                for (index in 0 until 5) {
                    val contentView = inflater.inflate(R.layout.item_level_point, null)

                    val leftBar = contentView.findViewById<View>(R.id.left_view)
                    val pointImage = contentView.findViewById<ImageView>(R.id.point_image)
                    val rightBar = contentView.findViewById<View>(R.id.right_view)
                    val textTv = contentView.findViewById<TextView>(R.id.text_tv)

                    textTv.text = when (index) {
                        0 -> "一级"
                        1 -> "二级"
                        2 -> "三级"
                        3 -> "四级"
                        4 -> "五级"
                        else -> ""
                    }

                    // The outer connector bars are hidden so the line starts at the first marker
                    // and ends at the last.
                    leftBar.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                    rightBar.visibility =
                        if (index == 4) View.INVISIBLE else View.VISIBLE

                    // If the image's params are not LinearLayout params, the size change is
                    // skipped but the drawable still changes.
                    val lp = pointImage.layoutParams as? LinearLayout.LayoutParams
                    if (index == defaultShow) {
                        pointImage.setImageResource(R.drawable.ic_point_selected)
                        lp?.width = 12.dp
                        lp?.height = 12.dp
                    } else {
                        pointImage.setImageResource(R.drawable.ic_point_normal)
                        lp?.width = 6.dp
                        lp?.height = 6.dp
                    }

                    if (lp != null) {
                        pointImage.layoutParams = lp
                    }

                    val layoutParam =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // Equal weights spread the five markers evenly across the row.
                    layoutParam.weight = 1f

                    layoutParam.gravity = Gravity.CENTER
                    pointLayout.addView(contentView, layoutParam)
                }
            }

        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Only this message name closes the page; all other events are ignored.
        if (message.name == "MESSAGE_REFRESH_USER_INFO") {
            finish()
        }
    }


    // Follows the snapped card once scrolling stops and highlights its level
    class CenterSnapScrollListener(
        private val binding: ActivityMyDistributorBinding,
        private val snapHelper: PagerSnapHelper,
        private val activity: MyDistributorActivity
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only once scrolling has fully stopped, not while dragging or settling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    val layoutManager = binding.allRecyclerView.layoutManager
                    val snapView: View? = snapHelper.findSnapView(layoutManager)
                    if (snapView != null) {
                        val position =
                            if (layoutManager is LinearLayoutManager) layoutManager.getPosition(
                                snapView
                            ) else null
                        if (position != null && position >= 0) {
                            // Card weigh maps to a marker index one lower; for example, weigh 3
                            // enlarges the third marker at index 2, and weigh 0 gives -1, which is
                            // clamped to 0.
                            val member = activity.adapter.data[position]
                            activity.drawLevelPoints(member.weigh - 1)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a position outside the adapter data, falls back to
                    // highlighting the first marker.
                    activity.drawLevelPoints(0)
                }
            }
        }
    }
}
