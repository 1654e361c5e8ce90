package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import base.BaseVMActivity
import com.dalnetra.heteronomy.databinding.ActivityMeditationDescBinding
import ext.onClick
import v4.MeditationSettingDialog
import app.task.TaskViewModel

class MeditationDescActivity: BaseVMActivity<TaskViewModel, ActivityMeditationDescBinding>() {
    companion object {
        fun launch(context: Context){
            Intent(context, MeditationDescActivity::class.java).let((context)::startActivity)
        }
    }

    val viewModel by viewModels<TaskViewModel>()
    override fun provideViewModel(): TaskViewModel {
        return viewModel
    }

    override fun TaskViewModel.initObserver() {

    }

    override fun pageTitle(): String {
        return "禅定"
    }

    override fun ActivityMeditationDescBinding.initListener() {
        settingText.onClick {
            // When the settings dialog calls back, this description page closes. Closing the
            // dialog without the callback leaves the page open.
            MeditationSettingDialog.newInstance().setCallback {
                finish()
            }.showDialog(supportFragmentManager)
        }
    }

    override fun ActivityMeditationDescBinding.initView() {

    }
}
