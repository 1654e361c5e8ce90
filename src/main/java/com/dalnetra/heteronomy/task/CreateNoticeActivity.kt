/*
 * Hosts one CreateNoticeFragment for creating or editing a reminder, chosen by whether an id extra
 * was passed at launch.
 */
package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import app.ui.BindingActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityCreateNoticeBinding

class CreateNoticeActivity :  BindingActivity<ActivityCreateNoticeBinding>() {
    companion object {
        fun launch(context: Context, id: String?) {
            Intent(context, CreateNoticeActivity::class.java)
                .apply {
                    // The extra is only added when id is non-null, so noticeId reads back null for
                    // a new reminder.
                    id?.let {
                        putExtra("id", id)
                    }
                }
                .let(context::startActivity)
        }
    }

    // 提醒id
    val noticeId by lazy {
        intent.getStringExtra("id")
    }

    override fun getPageTitle(): String {
        // A blank id such as "" still gives the new-reminder title, though it is passed on to the
        // fragment unchanged.
        return if (noticeId.isNullOrBlank()) {
            "新建提醒"
        } else {
            "编辑提醒"
        }
    }

    override fun initBinding(binding: ActivityCreateNoticeBinding) {

    }

    override fun afterBinding(binding: ActivityCreateNoticeBinding) {
        val createNoticeFragment = CreateNoticeFragment.newInstance(noticeId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView,createNoticeFragment)
            .commit()
    }
}
