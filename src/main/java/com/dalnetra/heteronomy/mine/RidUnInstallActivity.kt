/*
 * Shows the anti-uninstall setting and switches it through DeviceManager. Each resume reads
 * isAdminActive() to choose the button and description text. A tap either confirms in a dialog and
 * calls removeAdmin(), or calls requestAdmin() directly. No view-model data is observed.
 */
package com.dalnetra.heteronomy.mine

import android.graphics.Color
import android.widget.Toast
import androidx.activity.viewModels
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.common.uninstall.DeviceManager
import com.dalnetra.heteronomy.databinding.ActivityRidUninstallBinding
import app.dialog.NoticeDialog2
import app.ui.ViewModelActivity
import ext.onClick
import app.mine.MineViewModel

class RidUnInstallActivity : ViewModelActivity<MineViewModel, ActivityRidUninstallBinding>() {
    override val viewModel: MineViewModel by viewModels()
    private val deviceManager by lazy { DeviceManager(this) }
    private val viewBinding get() = binding


    override fun getPageTitle(): String = ""

    /**
     * No base title bar view is supplied; the layout's commonTitleBar is configured in
     * afterBinding instead.
     */
    override fun createTitleBar(): android.view.View? = null

    override fun bindViewModel(viewModel: MineViewModel) {
    }

    override fun initBinding(binding: ActivityRidUninstallBinding): Unit = with(binding) {
        settingText.onClick {
            showDisableDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume keeps the text in step with changes made while this screen
        // was in the background.
        refreshSettingText()
    }

    private fun refreshSettingText() {
        if (deviceManager.isAdminActive()) {
            viewBinding.settingText.text = "关闭设置"
            viewBinding.descText.text = "已开启该功能，示例应用无法卸载"
        } else {
            viewBinding.settingText.text = "立即设置"
            viewBinding.descText.text = "开启该功能，示例应用将无法卸载"
        }
    }

    /**
     * Only turning the setting off asks for confirmation; turning it on calls requestAdmin() with
     * no dialog.
     */
    private fun showDisableDialog() {
        if (deviceManager.isAdminActive()) {
            NoticeDialog2()
                .setTitle("提示")
                .setContent("是否关闭防卸载设置？")
                .setCancel("取消")
                .setConfirm("确定") {
                    deviceManager.removeAdmin()
                    Toast.makeText(this, "已关闭防卸载设置", Toast.LENGTH_SHORT).show()
                    // Refreshes here because the dialog does not pause this activity, so onResume
                    // would not update the text.
                    refreshSettingText()
                }
                .show(supportFragmentManager)


        } else {
            deviceManager.requestAdmin()
        }
    }

    override fun afterBinding(binding: ActivityRidUninstallBinding): Unit = with(binding) {
        commonTitleBar
            .setTitle("防止卸载") {
                finish()
            }
            .setTitleColor(Color.parseColor("#333333"))
            .setBackIcon(R.drawable.mime_ic_app_rigth)
    }
}
