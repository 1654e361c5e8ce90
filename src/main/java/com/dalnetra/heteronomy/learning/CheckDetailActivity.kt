/*
 * Shows one audit request, passed in as a serialized UserAudit extra, and lets the reviewer agree
 * to it or refuse it. Agreeing calls auditAction with the audit id and true. Refusing opens
 * RefuseWhiteListAppApplyActivity for that id instead. A view model result shows a toast and posts
 * "MESSAGE_CHECK" on EventBus. This screen also receives that event, and it closes itself there.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.clazz.ClassViewModel
import ext.onClick
import app.ext.toSafeString
import app.model.EventMessage
import app.model.UserAudit
import tools.loadImageDefault
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityCheckDetailBinding
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 功能描述：审核详情界面
 */
class CheckDetailActivity : ViewModelActivity<ClassViewModel, ActivityCheckDetailBinding>() {
    override val viewModel: ClassViewModel by viewModels()
    /**
     * Read once, on first use. It is null when the extra is missing or is not a UserAudit. Then
     * afterBinding closes the screen, and both buttons do nothing, because they need an id.
     */
    private val auditBean by lazy {
        intent.getSerializableExtra("auditBean") as? UserAudit
    }
    override fun getPageTitle(): String {
        return "我的审核"
    }

    /**
     * Turned on so that onReceiveMessage can get the "MESSAGE_CHECK" event that closes this
     * screen.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initBinding(binding: ActivityCheckDetailBinding) {
        binding.refuseText.onClick {
            auditBean?.id?.also {
                RefuseWhiteListAppApplyActivity.startForAudit(this,it)
            }
        }
        binding.agreeText.onClick {
            auditBean?.id?.also {
                viewModel.auditAction(it,true)
            }
        }
    }

    override fun afterBinding(binding: ActivityCheckDetailBinding) {
        // With no audit, the screen closes before any field is filled in.
        if (auditBean == null) {
            this.finish()
            return
        }
        binding.headImage.loadImageDefault(auditBean?.avatar)
        binding.nameText.text = auditBean?.nickname.toSafeString()
        binding.timeText.text = auditBean?.createtime_text.toSafeString()
        // The text depends on the type. For example, "mobile" gives a sentence naming the old and
        // new numbers. Any type not listed here gives empty text.
        binding.contentText.text = when (auditBean?.type) {
            "teacher" -> { //要绑定帐号类型
                "${auditBean?.nickname.toSafeString()}通过扫码申请绑定老师！"
            }
            "student" -> { //要绑定帐号类型
                "${auditBean?.nickname.toSafeString()}学生通过扫码申请绑定班级！"
            }
            "mobile" -> { //要绑定帐号类型
                "${auditBean?.nickname.toSafeString()}学生申请将${auditBean?.origin_mobile}号码变更为${auditBean?.mobile}！"
            }
            else -> {
                ""
            }
        }
    }

    override fun bindViewModel(vm: ClassViewModel) {
        // The screen does not close here: the posted event comes back to onReceiveMessage, which
        // calls finish.
        vm.resultLiveData.observe(this) {
            ToastUtils.showShort("操作成功")
            EventBus.getDefault().post(EventMessage("MESSAGE_CHECK"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Events with any other name are ignored.
        when (message.name) {
            "MESSAGE_CHECK" -> { //更新用户信息_消息通知
                this.finish()
            }
        }
    }
    companion object CheckDetailLauncher {

        fun start(context: Context, auditBean: UserAudit) {
            // Stored under "auditBean", the key the auditBean property reads back.
            val intent = Intent(context, CheckDetailActivity::class.java).apply {
                putExtra("auditBean",auditBean)
            }
            context.startActivity(intent)
        }
    }
}
