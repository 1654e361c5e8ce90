/*
 * Hosts the tomato clock fragment for a task record passed in the intent, and closes itself when
 * the lock ends.
 */
package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import app.model.EventMessage
import app.model.TaskRecord
import app.ui.BindingActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityCreateTomatoBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateTomatoActivity: BindingActivity<ActivityCreateTomatoBinding>() {

    /**
     * Null when the taskTomatoBean extra is missing or not a TaskRecord; start below puts no
     * extra, so launches through it leave this null.
     */
    private val taskBean by lazy{
        intent.getSerializableExtra("taskTomatoBean") as? TaskRecord
    }
    override fun isEventBusEnabled() = true

    fun currentTaskBean(): TaskRecord? = taskBean

    override fun initBinding(binding: ActivityCreateTomatoBinding) {
        // Adds the fragment only when the container is empty, so a recreated activity keeps the
        // fragment the manager restored instead of replacing it.
        if (supportFragmentManager.findFragmentById(R.id.tomatoFragmentContainer) == null) supportFragmentManager.beginTransaction()
            .replace(R.id.tomatoFragmentContainer, TomatoClockFragment()).commit()

    }

    override fun afterBinding(binding: ActivityCreateTomatoBinding) {

    }

    override fun getPageTitle(): String {
        return "番茄钟"
    }
    /**
     * Finishes on MESSAGE_LOCK_END, the event the lock screen posts on exit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageEvent: EventMessage){
        when (messageEvent.name){
            "MESSAGE_LOCK_END" -> {
                finish()
            }
        }
    }

    companion object Launcher{
        fun start(context: Context){
            val intent = Intent(context, CreateTomatoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
