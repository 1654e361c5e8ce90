/*
 * Lets the user buy a VIP plan for a student, using a code passed in the launching intent.
 * afterBinding starts the plan and student queries, and the observers in bindViewModel rebuild the
 * option lists and preselect the first entry of each, which sets the selected ids and the price
 * labels. The confirm button checks both ids, asks for a pay type and submits through the view
 * model. The dealerPay result then starts PayHelper with the handler, and a success status posts
 * an event that this same activity receives to close itself.
 */
package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import app.adapter.TitleTextBinder
import app.ui.ViewModelActivity
import app.imagechooser.ItemsCallback
import app.dialog.OptionBottomDialog
import app.dialog.PayTypeDialog
import app.ext.intValue
import ext.onClick
import app.ext.text
import tools.PayHelper
import app.tools.ScheduleHelper
import app.model.CourseItem
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.mine.MineViewModel
import com.dalnetra.heteronomy.databinding.ActivityBuyVipForStudentBinding
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//帮学生购买会员
class BuyVipForStudentActivity : ViewModelActivity<MineViewModel, ActivityBuyVipForStudentBinding>() {

    /**
     * onReceiveMessage depends on this flag, since it is how the screen closes after a successful
     * payment.
     */
    override fun isEventBusEnabled(): Boolean = true

    companion object {
        /**
         * The extra key must match the one read by the lazy code property below.
         */
        fun start(context: Context, code: String) {
            val intent = Intent(context, BuyVipForStudentActivity::class.java)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    /**
     * Both ids stay null until an option is shown or picked, and the confirm button refuses to
     * submit while either is null.
     */
    private var selectedVipId: Int? = null
    private var selectedStudentId: Int? = null
    /**
     * This is null when the extra is missing, and it is passed on as is to the queries and the
     * submit call.
     */
    private val code by lazy { intent.getStringExtra("code") }
    /**
     * Full plan items are kept so that showSelectedVip can look up prices by id, while vipOptions
     * holds only the id and name for the dialog.
     */
    private val vipPlans = mutableListOf<CourseItem>()
    private val vipOptions = mutableListOf<SimpleChooseBean>()
    private val studentOptions = mutableListOf<SimpleChooseBean>()
    override val viewModel: MineViewModel by viewModels()



    override fun initBinding(binding: ActivityBuyVipForStudentBinding) = with(binding) {
        vipText.onClick {
            OptionBottomDialog<SimpleChooseBean>().apply {
                setOptions(vipOptions)
                setAdapter(TitleTextBinder())
                setCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(list: List<SimpleChooseBean>?) {
                        // Only the first picked item is used, and a null or empty pick clears the
                        // selection.
                        showSelectedVip(list?.firstOrNull())
                    }
                })
                show(supportFragmentManager)
            }
        }
        studentText.onClick {
            OptionBottomDialog<SimpleChooseBean>().apply {
                setOptions(studentOptions)
                setAdapter(TitleTextBinder())
                setCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(list: List<SimpleChooseBean>?) {
                        showSelectedStudent(list?.firstOrNull())
                    }
                })
                show(supportFragmentManager)
            }
        }
        okText.onClick {
            // The plan is checked before the student, so only one toast shows at a time.
            if (selectedVipId == null) {
                ToastUtils.showShort("请先选择VIP套餐")
                return@onClick
            }
            if (selectedStudentId == null) {
                ToastUtils.showShort("请先选择学生")
                return@onClick
            }
            // Both ids are sent as strings, with the wallet choice from the dialog.
            PayTypeDialog().setOnResult { isWx ->
                viewModel.submitStudentVip(selectedStudentId.toString(), selectedVipId.toString(), isWx, code)
            }.show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityBuyVipForStudentBinding) = with(binding) {
        binding.codeText.setText(code.text)
        viewModel.queryStudentVipList(code)
        viewModel.queryFamilyStudentList()
        vipPriceText.setText("用户${ScheduleHelper.dealerRateShort()}折购买")
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // A null list keeps the old plans but empties the options, so nothing is selected. For
        // example, plans with ids 3 and 5 give two options, and plan 3 is preselected with its
        // prices shown.
        members.observe(this@BuyVipForStudentActivity) { courseItems ->
            if (courseItems != null) {
                vipPlans.clear()
                vipPlans.addAll(courseItems)
            }
            vipOptions.clear()
            for (item in courseItems.orEmpty()) {
                // A missing plan id becomes 0.
                vipOptions.add(SimpleChooseBean(item.id ?: 0, item.name.text))
            }
            showSelectedVip(vipOptions.firstOrNull())
        }

        students.observe(this@BuyVipForStudentActivity) { studentDetails ->
            studentOptions.clear()
            for (item in studentDetails) {
                studentOptions.add(SimpleChooseBean(item.id.intValue(), item.nickname.text))
            }
            // Preselecting the first student means the confirm button works without opening the
            // dialog.
            showSelectedStudent(studentOptions.firstOrNull())
        }
        // The triple's fields are passed to PayHelper in the order third, first, second.
        dealerPay.observe(this@BuyVipForStudentActivity) { data ->
            PayHelper.pay(this@BuyVipForStudentActivity, data.third, data.first, handler, data.second)
        }
    }

    private fun showSelectedStudent(chooseBean: SimpleChooseBean?) {
        selectedStudentId = chooseBean?.value
        // The label reads as the name followed by the id in full-width brackets.
        binding.studentText.setText("${chooseBean?.content}（${chooseBean?.value}）")
    }

    private fun showSelectedVip(chooseBean: SimpleChooseBean?) {
        selectedVipId = chooseBean?.value
        binding.vipText.setText(chooseBean?.content.text)
        // When no plan matches the id, the price labels keep their previous text.
        val item = vipPlans.firstOrNull { it.id == selectedVipId }
        if (item != null) {
            binding.chargeMoneyText.setText(item.origin_price.text)
            binding.payMoneyText.setText(item.price.text)
        }
    }

    /**
     * The handler is bound to the main looper, so the toasts and the event post below run on the
     * UI thread.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // payment result
                100 -> {
                    val resultStatus = (msg.obj as Map<String, String>)["resultStatus"]

                    // Any status not listed here shows no message.
                    when (resultStatus) {
                        "9000" -> {
                            ToastUtils.showShort("支付成功")
                            // Only this status posts the change event, which finishes this
                            // activity through onReceiveMessage.
                            EventBus.getDefault()
                                .post(EventMessage("MESSAGE_STUDENT_VIP_CHANGE"))
                        }

                        "8000" -> {
                            ToastUtils.showShort("正在处理中")
                        }

                        "4000" -> {
                            ToastUtils.showShort("订单支付失败")
                        }

                        "5000" -> {
                            ToastUtils.showShort("重复请求")
                        }

                        "6001" -> {
                            ToastUtils.showShort("取消支付")
                        }

                        "6002" -> {
                            ToastUtils.showShort("网络连接错误")
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageEvent: EventMessage) {
        // Other event names are ignored.
        when (messageEvent.name) {
            "MESSAGE_STUDENT_VIP_CHANGE" -> {
                finish()
            }
        }
    }

    override fun getPageTitle(): String {
        return "购买会员"
    }
}
