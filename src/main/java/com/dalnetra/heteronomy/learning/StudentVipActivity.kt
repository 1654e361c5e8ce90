/*
 * Shows one student's membership state from launch extras, lists VIP packages in a three-column
 * grid, and pays for the package the user picks. afterBinding fills the header from the extras and
 * asks the view model for the package list. The members observer then fills the adapter, and taps
 * mark one item as selected. The open button reads that selection, asks for a payment type and
 * submits it to the view model. The dealerPay observer then starts PayHelper.pay, whose result
 * returns through the main-thread handler. A success status there broadcasts a change event and
 * closes the screen.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.PackageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter as BaseSingleTypeAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.model.EventMessage
import common.DimenUtils
import tools.PayHelper
import util.StringUtils
import ext.onClick
import tools.loadImageDefault
import app.dialog.PayTypeDialog
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityStudentVipBinding
import com.blankj.utilcode.util.ToastUtils
import family.FamilyMemberViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudentVipActivity : ViewModelActivity<FamilyMemberViewModel, ActivityStudentVipBinding>(), OnItemClickListener {
    /**
     * Extras are read lazily from the launching intent on first use, under the keys written by
     * start; an absent string extra gives null.
     */
    private val studentId by lazy {
        intent.getStringExtra("studentId")
    }
    private val studentName by lazy {
        intent.getStringExtra("studentName")
    }
    private val studentAvatar by lazy {
        intent.getStringExtra("studentAvatar")
    }
    /**
     * Defaults to false when the extra is absent, so such a launch shows the non-member layout.
     */
    private val isVip by lazy {
        intent.getBooleanExtra("isVip", false)
    }
    private val vipTime by lazy {
        intent.getStringExtra("vipTime")
    }
    /**
     * Items carry a mutable selected flag shared by onItemClick, which sets it, and the open
     * button, which reads it.
     */
    private val studentAdapter by lazy {
        PackageAdapter()
    }
    /**
     * Turns on EventBus delivery so onReceiveMessage receives events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
    override fun createTitleBar(): Nothing? {
        return null
    }
    private val viewModelInstance: FamilyMemberViewModel by viewModels()
    /**
     * Returns the instance from viewModels(), so the base class and this activity use the same
     * activity-scoped view model.
     */
    override val viewModel: FamilyMemberViewModel get() {
        return viewModelInstance
    }
    override fun initBinding(binding: ActivityStudentVipBinding) = with(binding) {
        openVipText.onClick {
            // find takes the first selected item; after any tap onItemClick leaves exactly one
            // selected.
            val item=studentAdapter.data.find { it.selected }
            // Needs a non-null, non-negative id: an id of 0 passes, while null or -1 shows the
            // choose-a-package toast.
            if (item?.id!=null && item.id!!>=0){
                // The payment type chosen in the dialog is passed as the third argument to
                // submitStudentVip.
                PayTypeDialog().setOnResult{
                    viewModelInstance.submitStudentVip(StringUtils.nonNull(studentId),item.id!!.toString(),it,null)
                }.show(supportFragmentManager)
            }else{
                ToastUtils.showShort("请先选择VIP套餐")
            }
        }
        vipCodeOpenText.onClick {
            ExchangeVipActivity.start(this@StudentVipActivity,StringUtils.nonNull(studentId))
        }
    }
    override fun afterBinding(binding: ActivityStudentVipBinding) { with(binding) {
        commonTitleBar.initTitle("会员中心") {
            finish()
        }
        // Checked before anything uses studentId; the return stops the package query and list
        // setup for a screen that is closing.
        if (studentId.isNullOrBlank()) {
            ToastUtils.showShort("获取信息出错")
            finish()
            return
        }
        userHeadImage.loadImageDefault(studentAvatar)
        userNameText.text=studentName
        // isVip alone picks between the member layout (expiry time, renew labels) and the
        // non-member layout (open labels).
        if (isVip){
            vipImage.visibility=View.VISIBLE
            noVipText.visibility=View.GONE
            vipTimeTitleText.visibility=View.VISIBLE
            vipTimeText.visibility=View.VISIBLE
            vipTimeText.text=vipTime
            vipDescText.text=""
            vipDescText.text="我的特权"
            openVipText.text="立即续费"
            vipCodeOpenText.text="VIP码续费"
        }else{
            vipImage.visibility=View.GONE
            noVipText.visibility=View.VISIBLE
            vipTimeTitleText.visibility=View.GONE
            vipTimeText.visibility=View.GONE
            vipDescText.text="开通会员享特权"
            openVipText.text="立即开通"
            vipCodeOpenText.text="VIP码开通"
        }

        // Results come back asynchronously through the members observer in bindViewModel.
        viewModel.queryStudentVipList()
        val gridLayoutManager = GridLayoutManager(this@StudentVipActivity, 3)
        allRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                DimenUtils.dp2px(15), DimenUtils.dp2px(15)
            )
        )
        allRecyclerView.layoutManager = gridLayoutManager
        allRecyclerView.adapter = studentAdapter
        // Taps go to onItemClick below, which moves the selection.
        studentAdapter.setOnItemClickListener(this@StudentVipActivity)
    }
    }

    override fun bindViewModel(viewModel: FamilyMemberViewModel) = with(viewModel) {
        members.observe(this@StudentVipActivity) {
            studentAdapter.setList(it)
        }
        dealerPay.observe(this@StudentVipActivity) {
            // The dealerPay value's third, first and second parts are passed in that order, with
            // the handler that receives the payment result.
            PayHelper.pay(this@StudentVipActivity,it.third,it.first,handler,it.second)
        }
    }

    override fun onItemClick(adapter: BaseSingleTypeAdapter<*, *>, view: View, position: Int) {
        // Clears every flag, then sets the tapped one, and redraws the whole list because both the
        // old and the new row change.
        val item=studentAdapter.getItem(position)
        studentAdapter.data.forEach {
            it.selected=false
        }
        item.selected=true
        studentAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Any event with this name closes the screen, including the one this activity's own
        // handler posts after a successful payment.
        if (message.name == "MESSAGE_STUDENT_VIP_CHANGE"){
            finish()
        }
    }

    override fun getPageTitle(): String {
        return ""
    }

    /**
     * Bound to the main looper so toasts and finish run on the UI thread; only messages whose what
     * is 100 are read.
     */
    private var handler=object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            if (msg.what==100){
                val resultMap = msg.obj as Map<String, String>
                val resultStatus = resultMap["resultStatus"]
                // Each known status gets its own toast; a status outside these cases is ignored
                // with no message.
                when (resultStatus) {
                    "9000" -> {
                        //支付成功
                        ToastUtils.showShort("支付成功")
                        // Posted before finish so other subscribers, and this activity's
                        // onReceiveMessage, learn of the change.
                        EventBus.getDefault().post(EventMessage("MESSAGE_STUDENT_VIP_CHANGE"))
                        finish()
                    }
                    "8000" -> {
                        //正在处理中
                        ToastUtils.showShort("正在处理中")
                    }
                    "6002" -> {
                        //网络出错
                        ToastUtils.showShort("网络连接错误")
                    }
                    "6001" -> {
                        //取消支付
                        ToastUtils.showShort("取消支付")
                    }
                    "5000" -> {
                        //重复请求
                        ToastUtils.showShort("重复请求")
                    }
                    "4000" -> {
                        //支付失败
                        ToastUtils.showShort("订单支付失败")
                    }
                }

            }
        }
    }
    companion object {
        /**
         * Writes all five extras under the same keys the lazy properties read.
         */
        fun start(
            context: Context,
            studentId: String,
            studentName: String,
            studentAvatar: String,
            isVip: Boolean,
            vipTime: String
        ) {
            val intent = Intent(context, StudentVipActivity::class.java)
            intent.putExtra("studentId", studentId)
            intent.putExtra("studentName", studentName)
            intent.putExtra("studentAvatar", studentAvatar)
            intent.putExtra("isVip", isVip)
            intent.putExtra("vipTime", vipTime)
            context.startActivity(intent)
        }

        /**
         * Forwards the same arguments unchanged to start.
         */
        fun launch(context: Context, studentId: String, studentName: String, studentAvatar: String, isVip: Boolean, vipTime: String) =
            start(context, studentId, studentName, studentAvatar, isVip, vipTime)
    }
}
