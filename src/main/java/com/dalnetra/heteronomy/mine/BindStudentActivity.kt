/*
 * Collects a student's ID, phone, nickname, real name, school level and family relation, then asks
 * MineViewModel to submit a bind request. Level and relation are picked from a bottom-sheet option
 * dialog, which writes the chosen item's text back into the tapped view. The add button checks the
 * fields in a fixed order and stops at the first failure with a toast. Success arrives as an
 * EventBus message rather than through the view model, which is why EventBus is enabled; that
 * message closes the screen.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import app.adapter.TitleTextBinder
import app.dialog.OptionBottomDialog
import app.imagechooser.ItemsCallback
import app.mine.MineViewModel
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.tools.SessionManager
import app.ui.ViewModelActivity
import ext.onClick
import com.dalnetra.heteronomy.databinding.ActivityBindStudentBinding
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindStudentActivity : ViewModelActivity<MineViewModel, ActivityBindStudentBinding>() {

    override val viewModel: MineViewModel by viewModels()

    override fun getPageTitle(): String = "绑定学生"

    override fun isEventBusEnabled() = true

    override fun afterBinding(binding: ActivityBindStudentBinding){

    }

    override fun initBinding(binding: ActivityBindStudentBinding) = with(binding) {

        levelText.onClick {
            val list = mutableListOf<SimpleChooseBean>()
            // The level choices are fixed here, and each bean gets its array index as its id, so
            // the third label gets id 2.
            val levels = arrayOf("学龄前","小学","初中","高中","中职")
            levels.forEachIndexed { index, s ->
                list.add(SimpleChooseBean(index,s))
            }
            OptionBottomDialog<SimpleChooseBean>().apply {
                setItems(list)
                setAdapter(TitleTextBinder())
                setItemsCallback(object : ItemsCallback<SimpleChooseBean>{
                    override fun onItems(items: List<SimpleChooseBean>?) {
                        // Only the first selected item is used, and a null or empty selection
                        // leaves the current text unchanged.
                        items?.firstOrNull()?.content?.let {
                            levelText.text = it
                        }
                    }
                })
            }.show(supportFragmentManager)

        }

        relationText.onClick {
            val list = mutableListOf<SimpleChooseBean>()
            // The options come from the session config; if the config or family_relation is null,
            // the list stays empty and the dialog opens with no items.
            SessionManager.getConfigInfo()?.family_relation?.forEachIndexed { index, s ->
                list.add(SimpleChooseBean(index,s))
            }
            OptionBottomDialog<SimpleChooseBean>().apply {
                setItems(list)
                setAdapter(TitleTextBinder())
                setItemsCallback(object : ItemsCallback<SimpleChooseBean>{
                    override fun onItems(items: List<SimpleChooseBean>?) {
                        items?.firstOrNull()?.content?.let {
                            relationText.text = it
                        }
                    }
                })
            }.show(supportFragmentManager)
        }

        addText.onClick {
            val nickName = nickNameText.text.toString()
            val id = idText.text.toString()
            val realName = realNameText.text.toString()
            val phone = phoneText.text.toString()
            val level = levelText.text.toString()
            val relation = relationText.text.toString()
            if (id.isEmpty()){
                ToastUtils.showShort("请输入ID")
                return@onClick
            }
            // The phone must be exactly 11 characters and start with "1": "13800001111" passes,
            // while a 10-character value or one starting with "2" is rejected.
            if (phone.isEmpty() || !(phone.startsWith("1") && phone.length == 11)){
                ToastUtils.showShort("请输入正确的手机号")
                return@onClick
            }
            if (nickName.isEmpty()){
                ToastUtils.showShort("请输入昵称")
                return@onClick
            }
            if (realName.isEmpty()){
                ToastUtils.showShort("请输入姓名")
                return@onClick
            }
            if (level.isEmpty()){
                ToastUtils.showShort("请选择学龄段")
                return@onClick
            }
            if (relation.isEmpty()){
                ToastUtils.showShort("请选择关系")
                return@onClick
            }
            // This is reached only after all six checks pass, and the raw text values are sent as
            // read.
            viewModel.bindStudent(id,phone,nickName,realName,level,relation)
        }

    }

    override fun bindViewModel(viewModel: MineViewModel) {
        viewModel.isReady.observe(this@BindStudentActivity){

        }
    }


    /**
     * MAIN thread mode lets the toast and finish() run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Only this exact message name triggers the toast and finish(); any other EventMessage is
        // ignored.
        if (message.name == "MESSAGE_BIND_STUDENT_APPLY_SUCCESS"){
            ToastUtils.showShort("绑定申请中，请耐心等待")
            finish()
        }

    }
}
