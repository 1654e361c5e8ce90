/*
 * Lists the user's whitelisted apps, lets the user delete one, and leads them through adding more.
 * The list comes from the view model's whiteApps LiveData, which is fetched in one call with
 * paging turned off. Adding runs in a fixed order. First, usage access is checked and, if it is
 * missing, the system settings screen is opened. On return, the check runs again. Once access is
 * granted, the user picks a whitelist type if allowed. Then AddWhiteAppDialog opens with the
 * already listed packages of that type, and its result is uploaded under that same type.
 */
package com.dalnetra.heteronomy.mine

import app.adapter.AppListAdapter
import app.adapter.TitleTextBinder
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.ui.BaseListActivity
import com.dalnetra.heteronomy.R
import com.xp.base.databinding.BaseListBinding
import common.DimenUtils
import util.StringUtils
import ext.onClick
import app.dialog.AddWhiteAppDialog
import app.dialog.NoticeDialog2
import app.dialog.OptionBottomDialog
import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import app.imagechooser.ItemsCallback
import app.model.AppListItem
import app.model.SimpleChooseBean
import app.tools.RoleChecker
import app.tools.SessionManager
import app.tools.TaskPermissionHelper
import app.mine.MineViewModel

class WhiteAppActivity : BaseListActivity<MineViewModel, ListItem>() {

    /**
     * Lazy so that createAdapter and onCreate work on the same adapter instance.
     */
    val adapter by lazy { AppListAdapter(true) }
    override val viewModel: MineViewModel by viewModels()

    override fun getPageTitle(): String {
        return "我的白名单"
    }

    private fun updateList(items: List<ListItem>?) = showListResult(items)

    override fun createAdapter(): AppListAdapter {
        return adapter
    }

    // The list base loads nothing by itself: the lists are asked for once the views exist.
    override fun afterBinding(binding: BaseListBinding) = showLoading()

    /**
     * Paging is off because loadPage ignores the page and fetches the whole whitelist at once.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onItemChildClick(item: ListItem, view: View, position: Int) {
        when (view.id) {
            R.id.ivGo -> {
                if (item is AppListItem) {
                    // Only app rows react to the ivGo click, and rows whose app has no id are
                    // ignored; the list shows whatever whiteApps publishes next.
                    item.app.id?.let { viewModel.deleteWhiteApp(it) }
                }
            }
        }
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // Each emission replaces the whole list through showListResult; the observer follows this
        // activity's lifecycle.
        whiteApps.observe(this@WhiteAppActivity) {
            updateList(it)
        }
    }

    override fun loadPage(page: Int) {
        viewModel.fetchWhiteApps()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the usage-access settings screen opened in checkUsageAccess; re-checking
        // with true lets a user who granted access go straight on to the type picker, while one
        // who did not sees the notice again.
        if (requestCode == 100) {
            checkUsageAccess(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val footer = LayoutInflater.from(this).inflate(R.layout.layout_mine, null)
        // The footer stays visible even when the list is empty.
        adapter.footerWithEmptyEnable = true
        adapter.addFooterView(footer)
        (binding as BaseListBinding).recyclerView.setPadding(DimenUtils.dpToPx(15), 0, DimenUtils.dpToPx(15), 0)
        // On opening the page, only the access notice is shown when needed; the type picker is not
        // opened.
        checkUsageAccess(false)
    }

    override fun createBottomView(inflater: LayoutInflater, parent: ViewGroup): View? {
        val bottom = inflater.inflate(R.layout.layout_white_button, parent, false)
        val addWhiteAppText: View = bottom.findViewById(R.id.addWhiteAppText)
        addWhiteAppText.onClick {
            checkUsageAccess(true)
        }
        return bottom
    }

    fun isCancelable(): Boolean {
        return false
    }

    fun showTypePicker() {
        // The picker only appears for students who are VIP or belong to a team; for example, a
        // student with is_vip 0 and no team id, or any non-student, goes straight to the "self"
        // type.
        val showDialog = (RoleChecker.isStudent() && SessionManager.getUserInfo()?.is_vip == 1) || (RoleChecker.isStudent() && SessionManager.getUserInfo()?.team?.id != null)
        if (!showDialog) {
            applyWhiteList("self")
            return
        }
        val options = ArrayList<SimpleChooseBean>()
        options.add(SimpleChooseBean(1, "作息表白名单"))
        options.add(
            SimpleChooseBean(
                2,
                "任务/番茄钟白名单"
            )
        )
        val b = OptionBottomDialog<SimpleChooseBean>()
        b.setOptions(options)
        b.setAdapter(TitleTextBinder())
        b.setOnItemsCallback(object : ItemsCallback<SimpleChooseBean> {
            override fun onItems(list: List<SimpleChooseBean>?) {
                // Option 1 maps to the "supervise" type and option 2 to "self"; an empty or null
                // selection does nothing.
                when (list?.firstOrNull()?.value) {
                    1 -> applyWhiteList("supervise")
                    2 -> applyWhiteList("self")
                    else -> {}
                }
            }
        })
        b.show(supportFragmentManager)
    }

    /**
     * 选择并提交指定类型的白名单应用
     */
    fun applyWhiteList(type: String) {
        // Collects the package names already in the list under this type, formatted by
        // StringUtils, to pass into the dialog; other types and non-app rows are skipped.
        val packageNames = ArrayList<String>()
        adapter.data.forEach {
            if (it is AppListItem && it.app.type == type) {
                packageNames.add(StringUtils.format(it.app.package_name))
            }
        }
        AddWhiteAppDialog.newInstance(
            packageNames
        ).setOnResultListener { packageApps ->
            viewModel.uploadWhiteApps(packageApps, type)
        }.show(supportFragmentManager)
    }

    /**
     * 检测应用的使用权限
     */
    fun checkUsageAccess(showTypeDialog: Boolean) {
        // Without usage access a notice is shown: cancel does nothing, and confirm opens the
        // system usage-access settings with request code 100, which onActivityResult handles.
        if (!TaskPermissionHelper.hasUsageAccess(this)) {
            NoticeDialog2().setTitle("设置").setContent("温馨提示：需要开启“有权查看使用情况的应用").setCancel("取消") {}
                .setConfirm("去设置") {
                    startActivityForResult(
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        100
                    )
                }.show(supportFragmentManager)
        } else {
            if (showTypeDialog) {
                showTypePicker()
            }
        }
    }
}
