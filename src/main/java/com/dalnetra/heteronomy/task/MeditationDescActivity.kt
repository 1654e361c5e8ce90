/*
 * Shows the meditation description page, whose settings text opens a MeditationSettingDialog; the
 * page closes itself once that dialog reports back through its callback.
 */
package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityMeditationDescBinding
import ext.onClick
import v4.MeditationSettingDialog
import app.task.TaskViewModel

class MeditationDescActivity: ViewModelActivity<TaskViewModel, ActivityMeditationDescBinding>() {
    companion object {
        fun launch(context: Context){
            Intent(context, MeditationDescActivity::class.java).let((context)::startActivity)
        }
    }

    override val viewModel by viewModels<TaskViewModel>()
    override fun bindViewModel(viewModel: TaskViewModel) {

    }

    override fun getPageTitle(): String {
        return "禅定"
    }

    override fun initBinding(binding: ActivityMeditationDescBinding) = with(binding) {
        settingText.onClick {
            // A new dialog instance is made on every click, and its callback calls finish, ending
            // this activity as soon as the dialog reports back.
            MeditationSettingDialog.newInstance().setCallback {
                finish()
            }.showDialog(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityMeditationDescBinding) = with(binding) {

    }
}
