package com.dalnetra.heteronomy.learning

import app.adapter.AppListAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityWhiteListAppApplyBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import ext.onClick
import family.FamilyMemberViewModel
import tools.loadImage
import app.ui.BindingActivity
import app.model.AppItem2
import app.model.AppListItem
import app.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter as BaseSingleTypeAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import util.DateUtil

class WhiteListAppApplyActivity : ViewModelActivity<FamilyMemberViewModel, ActivityWhiteListAppApplyBinding>(), OnItemChildClickListener {

    /**
     * A missing extra becomes an empty string, which afterBinding treats as an error and closes
     * the page.
     */
    private val userId by lazy { intent.getStringExtra("userId") ?: "" }
    private val teacher by lazy { intent.getBooleanExtra("teacher", false) }
    private val mainParent by lazy { intent.getBooleanExtra("mainParent", false) }
    private val isMainTeacher by lazy { intent.getBooleanExtra("isMainTeacher", false) }

    override val viewModel: FamilyMemberViewModel by viewModels()

    private val adapter by lazy {
        // 家长为主账号 或者 老师为主账号
        val canEdit = (!teacher && mainParent) || (teacher && isMainTeacher)
        AppListAdapter(canEdit)
    }

    /**
     * Without this, onReceiveMessage is never registered and "MESSAGE_CHECK" events would not
     * refresh the page.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    private var applyInfo: AppItem2? = null

    override fun initBinding(binding: ActivityWhiteListAppApplyBinding) = with(binding) {
        agreeText.onClick {
            applyInfo?.let {
                it.id?.let { id ->
                    viewModel.checkStudentWhiteApp(id, null, true)
                }
            }
        }
        refuseText.onClick {
            applyInfo?.let {
                it.id?.let { id ->
                    RefuseWhiteListAppApplyActivity.start(this@WhiteListAppApplyActivity, id)
                }
            }
        }
    }

    override fun afterBinding(binding: ActivityWhiteListAppApplyBinding) { with(binding) {
        // Checked before the adapter is attached or any query runs, so no request goes out with an
        // empty id.
        if (userId.isBlank()) {
            ToastUtils.showShort("出错了")
            finish()
            return
        }
        whiteAppRecyclerView.layoutManager = LinearLayoutManager(this@WhiteListAppApplyActivity)
        whiteAppRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this@WhiteListAppApplyActivity)
        // Starts with an empty list so the empty layout shows until the query returns.
        adapter.setItems(arrayListOf())
        adapter.setEmptyLayout(R.layout.empty_white_list)

        loadApplyState()
    }
    }

    private fun AppListAdapter.setItems(items: List<ListItem>) = setList(items)

    private fun AppListAdapter.setEmptyLayout(layout: Int) = setEmptyView(layout)

    private fun loadApplyState() {
        if (teacher) {
            viewModel.queryWhiteAppTeacher(userId)
        } else {
            viewModel.queryWhiteAppParent(userId)
        }
    }

    override fun bindViewModel(viewModel: FamilyMemberViewModel) = with(viewModel) {
        // Any result reloads the state, whatever its value.
        resultLiveData.observe(this@WhiteListAppApplyActivity) {
            loadApplyState()
        }
        whiteAppParent.observe(this@WhiteListAppApplyActivity) {
            // Only the first pending request is shown. A null response or an empty apply_list
            // hides the request panel.
            applyInfo = it?.apply_list?.firstOrNull()
            applyInfo?.let {
                // 只有主账号才显示待处理的申请
                if ((teacher || mainParent) && (!teacher || isMainTeacher)) {
                    mBinding.applyLayout.visibility = View.VISIBLE
                    // createtime is in seconds, so 1_000 becomes 1_000_000 ms. A null time formats
                    // as 0L.
                    mBinding.timeText.text = DateUtil.format(it.createtime?.times(1000) ?: 0L, DateUtil.DATE_TIME)
                    mBinding.infoText.text = "${it.user?.nickname}申请将“${it.name}”加入白名单"
                    mBinding.appIconImage.loadImage(it.image)
                } else {
                    mBinding.applyLayout.visibility = View.GONE
                }
            } ?: run { mBinding.applyLayout.visibility = View.GONE }
            val items = arrayListOf<ListItem>()
            it?.list?.forEach {
                items.add(
                    AppListItem(it)
                )
            }
            adapter.setItems(items)
        }
    }

    override fun onItemChildClick(adapter: BaseSingleTypeAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivGo -> {
                // The parameter shadows the field, so this.adapter is named explicitly. Items
                // without an app id are ignored.
                val item = this.adapter.getItem(position)
                if (item is AppListItem) {
                    item.app?.id?.let {
                        viewModel.deleteStudentWhiteApp(it, teacher)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler ends up updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        when (message.name) {
            "MESSAGE_CHECK" -> {
                loadApplyState()
            }
        }
    }

    override fun getPageTitle() = "白名单"

    companion object {
        /**
         * These keys must match the ones read by the lazy properties above.
         */
        fun start(context: Context, userId: String, teacher: Boolean, mainParent: Boolean, isMainTeacher: Boolean) {
            Intent(context, WhiteListAppApplyActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("teacher", teacher)
                putExtra("mainParent", mainParent)
                putExtra("isMainTeacher", isMainTeacher)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
