/*
 * Statistics screen for a user whose id and name arrive as optional intent extras set by start.
 * getUserIdValue exposes that id, and the page title falls back to a fixed default when no name
 * was passed, for example when start is called with no arguments.
 */
package com.dalnetra.heteronomy.statistics

import android.content.Context
import android.content.Intent
import com.dalnetra.heteronomy.databinding.ActivityStatisticsBinding
import app.ext.orDefault
import app.ui.BindingActivity

class StatisticsActivity : BindingActivity<ActivityStatisticsBinding>() {

    private val userId: String? by lazy { intent.getStringExtra("userId") }
    private val userName: String? by lazy { intent.getStringExtra("userName") }

    companion object {
        fun start(context: Context, userId: String? = null, userName: String? = null) {
            val intent = Intent(context, StatisticsActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            context.startActivity(intent)
        }
    }

    fun getUserIdValue(): String? = userId

    override fun getPageTitle(): String = userName.orDefault("我的统计")
}
