/*
 * Runs a two-step registration screen. Step one checks the phone number, password and SMS code and
 * stores them in formModel; step two gathers nickname, region, birthday and gender, then submits
 * the whole form through LoginViewModel. The SMS, agreement, city-list and register calls all
 * answer through LiveData observed in bindViewModel. Province, city and area are picked in a
 * cascade: each level needs the code picked at the level above. Back press returns from step two
 * to step one, and an EventBus message closes the screen.
 */
package com.dalnetra.heteronomy.login

import app.adapter.TitleTextBinder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.ui.ViewModelActivity
import app.imagechooser.ItemsCallback
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityRegisterBinding
import com.blankj.utilcode.util.ToastUtils
import app.dialog.CustomDatePickerDialog
import app.dialog.OptionBottomDialog
import jb.InputLimitUtils
import ext.onClick
import app.ext.safeText
import app.ext.toIntSafe
import app.model.AgreementType
import app.model.EventMessage
import app.model.RegisterForm
import app.model.SimpleChooseBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.AgreementTextHelper
import util.DateUtil
import login.LoginViewModel

/**
 * 注册
 */
class RegisterActivity : ViewModelActivity<LoginViewModel, ActivityRegisterBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    /**
     * EventBus is enabled so that onReceiveMessage is registered and can finish this screen.
     */
    override fun isEventBusEnabled(): Boolean = true
    /**
     * One form object collects fields from both steps, so step-one values persist while the user
     * moves between steps.
     */
    private val formModel: RegisterForm by lazy { RegisterForm() }
    /**
     * Set only by a level-0 pick, and it gates the city request.
     */
    private var provinceCode: String? = null
    /**
     * Set by a level-1 pick and reset to empty when the province changes, which blocks the area
     * request until a new city is picked.
     */
    private var cityCode: String? = null
    private var areaCode: String? = null
    override fun initBinding(binding: ActivityRegisterBinding): Unit = with(binding) {
        // 发送验证码
        sendCodeText.onClick {
            // The number is not trimmed, so it must be exactly 11 characters beginning with 1:
            // "13800000000" passes, while "2380000000" or a 10-digit entry shows a toast and sends
            // nothing.
            val phone = phoneEdit.text.toString()
            if (phone.length != 11 || !phone.startsWith("1")) {
                ToastUtils.showShort("请输入手机号码")
                return@onClick
            }
            viewModel.sendSms(phone, "register")
        }
        // 已有账号，前往登录
        loginText.onClick {
            // Finishing here keeps this screen off the back stack once the user goes to login.
            startActivity(Intent(this@RegisterActivity, LoginActivity::class.java))
            finish()
        }
        // 下一步
        nextStepText.onClick {
            // Checks run in a fixed order (agreement, phone, password, confirmation, code), and
            // only the first failure is shown.
            if (!checkBox.isChecked) {
                ToastUtils.showShort("请先同意协议")
                return@onClick
            }
            val phone = phoneEdit.text.toString()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入您的手机号码")
                return@onClick
            }
            if (phone.length != 11 || !phone.startsWith("1")) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@onClick
            }
            // Length is counted after trimming, so "  abc12  " counts as 5 characters and is
            // rejected.
            val password = passwordEdit.text.toString().trim()
            if (password.length < 6 || password.length > 16) {
                ToastUtils.showShort("请输入6到16位的密码")
                return@onClick
            }
            val rePassword = rePasswordEdit.text.toString().trim()
            // Both entries are trimmed before comparing, so surrounding spaces do not cause a
            // mismatch.
            if (password != rePassword) {
                ToastUtils.showShort("两次密码输入不一致")
                return@onClick
            }
            val code = codeEdit.text.toString().trim()
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@onClick
            }
            // Nothing is sent to the server yet; step one only stores its values and switches
            // layouts.
            formModel.username = phone
            formModel.sms_code = code
            formModel.password = password

            step1Layout.visibility = View.GONE
            step2Layout.visibility = View.VISIBLE
        }
        provinceText.onClick {
            // Level 0 with an empty parent code requests provinces; the list comes back through
            // cityListFlow tagged with the same level.
            viewModel.getCityList(0, "")
        }
        cityText.onClick {
            val code = provinceCode
            // Blank as well as null is rejected, because a province change resets the city and
            // area codes to empty strings.
            if (code.isNullOrBlank()) {
                ToastUtils.showShort("请先选择省份")
                return@onClick
            }
            viewModel.getCityList(1, code)
        }
        areaText.onClick {
            val code = cityCode
            if (code.isNullOrBlank()) {
                ToastUtils.showShort("请先选择城市")
                return@onClick
            }
            viewModel.getCityList(2, code)
        }
        birthdayYearText.onClick {
            showBirthdayPicker()
        }
        birthdayMonthText.onClick {
            showBirthdayPicker()
        }
        birthdayDayText.onClick {
            showBirthdayPicker()
        }
        sexChooseText.onClick {
            val options = listOf(
                SimpleChooseBean(0, "男"),
                SimpleChooseBean(1, "女")
            )
            // Gender is stored as the chosen value turned into a string, so "0" or "1".
            showOptions(options) { item ->
                sexChooseText.text = item.content
                formModel.gender = "${item.value}"
            }
        }
        registerText.onClick {
            // The nickname is stored before the blank check, and it is not trimmed.
            val nickname = nickNameText.text.toString()
            formModel.nickname = nickname
            if (nickname.isBlank()) {
                ToastUtils.showShort("请输入昵称")
                return@onClick
            }
            // formModel.code is set only by an area pick and is cleared by any province or city
            // change, so this passes only after all three levels are chosen.
            if (formModel.code.isNullOrBlank()) {
                ToastUtils.showShort("请选择所在地")
                return@onClick
            }
            if (formModel.birthday.isNullOrBlank()) {
                ToastUtils.showShort("请选择生日")
                return@onClick
            }
            if (formModel.gender.isNullOrBlank()) {
                ToastUtils.showShort("请选择性别")
                return@onClick
            }
            // The outcome arrives through the userProfile observer.
            viewModel.register(formModel)
        }
    }

    override fun afterBinding(binding: ActivityRegisterBinding): Unit = with(binding) {
        // Every newly built screen starts on step one.
        step1Layout.visibility = View.VISIBLE
        step2Layout.visibility = View.GONE
        InputLimitUtils.setLinkText(loginText, getString(R.string.register_type_login))
        // The two bracketed titles in the text become clickable spans, handled in order by
        // onRegisterClick and onPrivacyClick.
        AgreementTextHelper.setAgreementText(
            context = this@RegisterActivity,
            fullText = "注册即代表同意《注册协议》和《隐私政策》",
            tv = agreementText,
            clickCallBack1 = this@RegisterActivity::onRegisterClick,
            clickCallBack2 = this@RegisterActivity::onPrivacyClick
        )
    }

    private fun onRegisterClick(view: View) {
        // The agreement content comes back through the agreement observer, which opens it.
        viewModel.queryAgreement(AgreementType.REGISTER.code)
    }

    private fun onPrivacyClick(view: View) {
        viewModel.queryAgreement(AgreementType.PRIVACY.code)
    }

    override fun bindViewModel(viewModel: LoginViewModel): Unit = with(viewModel) {
        viewModel.loggedIn.observe(this@RegisterActivity) {
            ToastUtils.showShort("发送验证码成功")
            countDownTimer.start()
        }
        viewModel.agreement.observe(this@RegisterActivity) {
            // The pair holds the type code first and the content second. An unknown code leaves
            // the title empty, so no page opens; nothing opens for empty content either.
            val content = it.second
            var title = ""
            if (it.first == AgreementType.PRIVACY.code) {
                title = AgreementType.PRIVACY.desc
            } else if (it.first == AgreementType.REGISTER.code) {
                title = AgreementType.REGISTER.desc
            }
            if (title.isNotEmpty() && content.isNotEmpty()) {
                H5Activity.start(this@RegisterActivity, title, it.second)
            }
        }
        viewModel.cityListFlow.observe(this@RegisterActivity) {
            // A level-2 list holds areas, and picking one sets the region code the submit check
            // needs.
            if (it.first == 2) {
                val options = ArrayList<SimpleChooseBean>()
                it.second.forEach { item ->
                    options.add(SimpleChooseBean(item.code.toIntSafe(), item.name.safeText()))
                }
                showOptions(options) { item ->
                    formModel.code = "${item.value}"
                    areaCode = "${item.value}"
                    binding.areaText.text = item.content
                }
            } else {
                // Level 0 and 1 lists share this path; with any other level the dialog still
                // shows, but a pick changes nothing.
                showOptions(it.second.map { c -> SimpleChooseBean(c.code.toIntSafe(), c.name.safeText()) }) { item ->
                    when (it.first) {
                        0 -> {
                            // A new province clears city, area and the form code, so a stale area
                            // cannot pass the region check.
                            provinceCode = "${item.value}"
                            cityCode = ""
                            areaCode = ""
                            formModel.code = ""

                            binding.provinceText.text = item.content
                            binding.cityText.text = ""
                            binding.areaText.text = ""
                        }

                        1 -> {
                            // A new city clears only the area and the form code, and keeps the
                            // province.
                            cityCode = "${item.value}"
                            areaCode = ""
                            formModel.code = ""

                            binding.cityText.text = item.content
                            binding.areaText.text = ""
                        }
                    }
                }
            }
        }
        viewModel.userProfile.observe(this@RegisterActivity) {
            // This screen is not finished here; the EventBus message closes it.
            MainActivity.startMainActivity(this@RegisterActivity)
        }
    }

    private fun showBirthdayPicker() {
        val dialog = CustomDatePickerDialog.newInstance(0)
            .setOnConfirmListener { stamp ->
                val date = DateUtil.format(stamp, DateUtil.PATTERN)
                // The formatted date is split on "-", and its first three parts fill year, month
                // and day. For "1990-05-12" that gives 1990, 05 and 12. Fewer than three parts
                // shows an error and leaves the birthday unset.
                val datas = date.split("-")
                if (datas.size >= 3) {
                    binding.birthdayYearText.text = datas[0]
                    binding.birthdayMonthText.text = datas[1]
                    binding.birthdayDayText.text = datas[2]
                    formModel.birthday = date
                } else {
                    ToastUtils.showShort("选择生日错误")
                }
            }
        dialog.show(supportFragmentManager)
    }

    private fun showOptions(
        options: List<SimpleChooseBean>,
        onSelected: (SimpleChooseBean) -> Unit
    ) {
        // With an empty list only a toast shows, so no empty dialog appears.
        if (options.isEmpty()) {
            ToastUtils.showShort("暂无数据")
            return
        }
        OptionBottomDialog<SimpleChooseBean>().apply {
            setOptions(options)
            setAdapter(TitleTextBinder())
            setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(items: List<SimpleChooseBean>?) {
                    // Only the first chosen item is used, and a null or empty result is ignored.
                    val selected = items?.firstOrNull() ?: return
                    onSelected(selected)
                }
            })
        }.show(supportFragmentManager)
    }

    override fun createTitleBar(): Nothing? = null

    override fun onBackPressed() {
        // Back from step two returns to step one, and formModel keeps what was entered.
        if (binding.step1Layout.isVisible) {
            super.onBackPressed()
        } else {
            binding.step1Layout.visibility = View.VISIBLE
            binding.step2Layout.visibility = View.GONE
        }
    }

    /**
     * A 60-second countdown that ticks every second. The remaining whole seconds are shown, so
     * 59000 ms shows 59, and the button stays disabled until onFinish re-enables it.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeText.text = "${millisUntilFinished / 1000}后获取"
            binding.sendCodeText.isEnabled = false
        }

        override fun onFinish() {
            binding.sendCodeText.text = "重新发送"
            binding.sendCodeText.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep changing the views after the screen is
        // destroyed.
        countDownTimer.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Only this exact message name closes the screen; other messages are ignored.
        if (message.name == "MESSAGE_PAGE_MAIN") {
            this.finish()
        }
    }

    override fun getPageTitle(): String {
        return ""
    }
}
