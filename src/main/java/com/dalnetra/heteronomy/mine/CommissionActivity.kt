/*
 * Shows the session user's commission figures and a paged list of bill records for one chosen
 * month, with a link to withdrawal. createContentView inflates the layout by hand, caches the
 * summary views and wires their clicks, so those views stay null until it runs. The month,
 * formatted as yyyy-MM, is kept in selectedMonth, and loadPage passes it to fetchDealerMoneyList.
 * Results on dealerMoneyList go to showListResult. The summary figures come from
 * SessionManager.currentUser, not from the list response.
 */
package com.dalnetra.heteronomy.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceLogAdapter
import app.dialog.CustomDatePickerDialog
import app.mine.MineViewModel
import app.model.BillRecord
import app.tools.SessionManager
import app.tools.TimeFormatter
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.TransparentTitleBar
import ext.onClick
import app.ext.orDefault
import app.ext.parseMoney

class CommissionActivity : BaseListActivity<MineViewModel, BillRecord>() {

    override val viewModel: MineViewModel by viewModels()
    private val adapter by lazy { BalanceLogAdapter() }

    /**
     * Nullable because they are only assigned in createContentView; every access goes through ?.
     */
    private var monthText: TextView? = null
    private var moneyText: TextView? = null
    private var todayMoneyText: TextView? = null
    private var settledText: TextView? = null
    private var totalMoneyText: TextView? = null
    private var withdrawText: TextView? = null

    /**
     * Empty until showMonth runs from onCreate; loadPage sends whatever value it holds at the
     * time.
     */
    private var selectedMonth = ""

    override fun createAdapter() = adapter
    override fun getPageTitle() = ""
    override fun isRefreshable(): Boolean = false

    override fun isLightStatusBar() = false

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        val decorations = mutableListOf<RecyclerView.ItemDecoration>()
        decorations.add(SpaceItemDecoration(12, 12, false))
        return decorations
    }

    override fun createTitleBar(): Nothing? = null

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View? {
        val view = inflater.inflate(R.layout.activity_commission, parent, false)
        view.findViewById<TransparentTitleBar>(R.id.commonTitleBar).setTitleWithBack("我的佣金") { finish() }
        monthText = view.findViewById(R.id.timeText)
        moneyText = view.findViewById(R.id.balanceText)
        todayMoneyText = view.findViewById(R.id.todayCommissionText)
        settledText = view.findViewById(R.id.notArrivedCommissionText)
        totalMoneyText = view.findViewById(R.id.totalCommissionText)
        withdrawText = view.findViewById(R.id.withdrawText)

        bindClicks()
        return view
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        dealerMoneyList.observe(this@CommissionActivity) { result ->
            showListResult(result)
            // On every list result the adapter's balance is set from the session user's money,
            // with "0" passed as the default when there is no user.
            adapter.balance = (SessionManager.currentUser?.money).orDefault("0")
        }
    }

    override fun loadPage(page: Int) {
        viewModel.fetchDealerMoneyList(page, selectedMonth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts on the month containing the current time.
        showMonth(System.currentTimeMillis())
        SessionManager.currentUser?.let {
            moneyText?.text = it.money
            todayMoneyText?.text = it.today_money
            totalMoneyText?.text = it.total_money
            // The settled figure is always shown as "0" and is not read from the user.
            settledText?.text = "0"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 1000 and RESULT_OK closes this screen too.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun bindClicks() {
        monthText?.onClick {
            CustomDatePickerDialog.newInstance(1)
                .setOnConfirmListener { millis ->
                    showMonth(millis)
                }.show(supportFragmentManager)
        }

        withdrawText?.onClick {
            val user = SessionManager.currentUser
            if (user != null) {
                // Does nothing without a session user. Otherwise the money string goes through
                // parseMoney before it is passed to WithdrawActivity.
                WithdrawActivity.start(this, parseMoney(user.money))
            }
        }
    }

    private fun showMonth(millis: Long) {
        val month = TimeFormatter.formatTimestamp(millis, "yyyy-MM", true)
        monthText?.text = month
        selectedMonth = month
        // A month change only updates the label and selectedMonth and then calls showLoading.
        // loadPage reads selectedMonth whenever a page is requested.
        showLoading()
    }
}
