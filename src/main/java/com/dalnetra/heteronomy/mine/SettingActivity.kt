/*
 * Shows account settings, with rows that open the account manager and phone rebinding screens. On
 * setup, afterBinding asks the view model to fetch the profile and puts the session user's
 * username in the phone row.
 */
package com.dalnetra.heteronomy.mine

import android.content.Intent
import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityMineStudentSettingBinding
import app.tools.SessionManager
import app.ui.ViewModelActivity
import ext.onClick
import app.mine.MineViewModel

class SettingActivity : ViewModelActivity<MineViewModel, ActivityMineStudentSettingBinding>() {
    override val viewModel: MineViewModel by viewModels()
    override fun getPageTitle(): String = "设置"
    override fun initBinding(binding: ActivityMineStudentSettingBinding): Unit = with(binding) {
        accountLayout.onClick {
            Intent(this@SettingActivity, AccountManagerActivity::class.java).also { intent ->
                startActivity(intent)
            }
        }
        phoneLayout.onClick {
            Intent(this@SettingActivity, ChangeBindPhoneActivity::class.java).also { intent ->
                startActivity(intent)
            }
        }
    }

    override fun afterBinding(binding: ActivityMineStudentSettingBinding): Unit = with(binding) {
        viewModel.fetchUserProfile()

        // The row shows the cached session user at once. The fetch above is not observed in
        // bindViewModel, so its result does not update this row, and a null user passes null.
        val user = SessionManager.currentUser()
        binding.phoneLayout.setValue(user?.username)
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {

    }


}
