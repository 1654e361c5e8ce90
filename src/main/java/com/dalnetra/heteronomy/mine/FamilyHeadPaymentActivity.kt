/*
 * Lets a parent pick one package and one of their students before paying. afterBinding starts both
 * requests on MineViewModel. bindViewModel puts each package list (memberList) into the adapter
 * and copies each student list into a local list. Tapping a package row makes it the single
 * selected row, and tapping the avatar or name opens a bottom sheet of students whose choice fills
 * the header. The confirm button checks both choices before opening the pay-type dialog, while a
 * main-looper handler turns result maps sent as message 100 into toasts and, on "9000", refreshes
 * user info and closes.
 */
package com.dalnetra.heteronomy.mine

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SelectableProductAdapter
import app.adapter.TitleTextBinder
import app.imagechooser.ItemsCallback
import app.mine.MineViewModel
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.model.StudentDetail
import app.dialog.OptionBottomDialog
import app.dialog.PayTypeDialog
import tools.loadImageDefault
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityFamilyHeadPaymentBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick
import app.ext.orEmptyText
import app.ext.toIntOrDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

class FamilyHeadPaymentActivity : ViewModelActivity<MineViewModel, ActivityFamilyHeadPaymentBinding>(),
    OnItemClickListener {

    override val viewModel: MineViewModel by viewModels()

    private val adapter: SelectableProductAdapter = SelectableProductAdapter()

    // 处理支付结果消息
    @Suppress("HandlerLeak")
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    @Suppress("UNCHECKED_CAST")
                    val resp = msg.obj as Map<String, String>
                    when (resp["resultStatus"]) {
                        // 判断resultStatus 为9000则代表支付成功
                        "9000" -> {
                            ToastUtils.showShort("支付成功")
                            // Posted before finish so listeners for "MESSAGE_REFRESH_USER_INFO"
                            // reload user data after a successful payment.
                            EventBus.getDefault().post(EventMessage("MESSAGE_REFRESH_USER_INFO"))
                            finish()
                        }
                        "8000" -> {
                            ToastUtils.showShort("正在处理中")
                        }

                        "6001" -> {
                            ToastUtils.showShort("取消支付")

                        }

                        "4000" -> {
                            ToastUtils.showShort("订单支付失败")

                        }

                        "6002" -> {
                            ToastUtils.showShort("网络连接错误")
                        }

                        "5000" -> {
                            ToastUtils.showShort("重复请求")
                        }
                    }
                }
            }
        }
    }
    /**
     * The parent's students, filled by queryFamilyStudentList. Until it arrives, pickStudent
     * returns at once and selectedStudent stays null.
     */
    private val students = ArrayList<StudentDetail>()
    /**
     * Set only by the bottom sheet callback in pickStudent; it becomes null again if the picked
     * value matches no student.
     */
    private var selectedStudent: StudentDetail? = null

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // Each emission replaces the adapter rows as a whole.
        memberList.observe(this@FamilyHeadPaymentActivity) { data ->
            adapter.setList(data)
        }
        // Clearing before addAll keeps repeated emissions from stacking duplicates in the list
        // that pickStudent reads.
        students.observe(this@FamilyHeadPaymentActivity) { data ->
            this@FamilyHeadPaymentActivity.students.apply { clear(); addAll(data) }
        }
    }

    override fun initBinding(binding: ActivityFamilyHeadPaymentBinding) = with(binding) {
        sureText.onClick {
            // Only the first selected row counts; onItemClick keeps at most one row with its id
            // selected.
            val selectedModule = adapter.data.firstOrNull { item -> item.selected }
            // The null-safe chain rejects both no selection and a selection whose id is blank.
            if (selectedModule?.id.isNullOrBlank()) {
                ToastUtils.showShort("请先选择套餐")
                return@onClick
            }
            if (selectedStudent?.id.isNullOrBlank()) {
                ToastUtils.showShort("请先选择学生")
                return@onClick
            }
            PayTypeDialog().setOnResult { payType ->

            }.show(supportFragmentManager)

        }
        headImage.onClick {
            pickStudent()
        }
        studentNameText.onClick {
            pickStudent()
        }
    }

    override fun afterBinding(binding: ActivityFamilyHeadPaymentBinding) = with(binding) {
        // Results come back through the observers registered in bindViewModel, not from these
        // calls.
        viewModel.fetchVipList()
        viewModel.queryFamilyStudentList()
        packageRecyclerView.layoutManager = LinearLayoutManager(this@FamilyHeadPaymentActivity)
        packageRecyclerView.addItemDecoration(SpaceItemDecoration(0, 12, true))
        packageRecyclerView.adapter = adapter.apply {
            setOnItemClickListener(this@FamilyHeadPaymentActivity)
        }
    }
    private fun pickStudent() {
        if (students.isEmpty()) return
        val options = ArrayList<SimpleChooseBean>()
        for (student in students) {
            options.add(
                SimpleChooseBean(
                    value = student.id.toIntOrDefault(),
                    content = student.nickname.orEmptyText()
                )
            )
        }

        (OptionBottomDialog<SimpleChooseBean>()).apply {
            setItems(options)
            setAdapter(TitleTextBinder())
            setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(items: List<SimpleChooseBean>?) {
                    // Matching is by int: options carry toIntOrDefault of each id, so id "12"
                    // becomes 12 and maps back to that student. Ids that do not parse all get the
                    // same default, and the first such student wins. A null or empty items list
                    // compares null with an Int and matches nothing, leaving selectedStudent null.
                    selectedStudent = students.firstOrNull { items?.firstOrNull()?.value == it.id.toIntOrDefault() }
                    bindHeader()
                }
            })
        }.show(supportFragmentManager)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        adapter.data.forEach {
            // Selection follows id, not position: every row whose id equals the tapped row's id is
            // marked, and all others are cleared.
            it.selected = it.id == item.id
        }
        // A full refresh is used because any row's flag may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun bindHeader() {
        // With nothing picked, the header keeps whatever it showed before.
        val student = selectedStudent ?: return
        mBinding.headImage.loadImageDefault(student.avatar)
        mBinding.studentNameText.text = student.nickname
        // The expiry line is hidden when tuition_time is null or blank, otherwise shown with the
        // label prefix.
        if (student.tuition_time.isNullOrBlank()) {
            mBinding.timeText.visibility = android.view.View.GONE
        } else {
            mBinding.timeText.visibility = android.view.View.VISIBLE
            mBinding.timeText.text = "到期时间：" + student.tuition_time
        }
    }

    override fun getPageTitle(): String {
        return "家校缴费"
    }

}
