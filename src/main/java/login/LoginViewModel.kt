/*
 * Wraps the login screen's server calls in a view model. Each public method builds a string-keyed
 * parameter map, hands the request to the inherited launch helper, and publishes the result
 * through LiveData fields that the screen observes. Password login and registration both pass the
 * returned session to handleLoginResponse, which saves any token before it calls fetchUserProfile.
 * Registration checks its required fields locally and stops before any request when one is
 * missing.
 */
package login

import androidx.lifecycle.MutableLiveData
import app.model.CodeItem
import app.model.IdNamePair
import app.model.LoginSession
import app.model.RegisterForm
import app.model.VersionInfo
import app.network.ApiClient
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils

class LoginViewModel : CommonViewModel() {
    val loggedIn = MutableLiveData<Boolean>()
    /**
     * Pairs the caller's h value with the loaded city list, so an observer can tell which request
     * a result answers.
     */
    val cityListFlow = MutableLiveData<Pair<Int, List<CodeItem>>>()

    private val _regionOptions = MutableLiveData<List<IdNamePair>>()
    val regionOptions get() = _regionOptions
    private val _cityOptions = MutableLiveData<List<IdNamePair>>()
    val cityOptions get() = _cityOptions
    private val _streetOptions = MutableLiveData<List<IdNamePair>>()
    val streetOptions get() = _streetOptions

    val versionResult = MutableLiveData<VersionInfo?>()

    fun sendSms(mobile: String, event: String) {
        val params = mutableMapOf<String, Any?>()
        params["mobile"] = mobile
        params["event"] = event
        launch(call = { ApiClient.apiService.sendSms(params) },
                success = { loggedIn.value = true })
    }

    fun checkVersion() {
        val params = mutableMapOf<String, Any?>()
        params["from"] = "android"
        params["version"] = AppUtils.getAppVersionCode()
        // Runs with showLoading false and posts null on failure, so observers get a value whether
        // or not the call succeeds.
        launch(showLoading = false,
                call = { ApiClient.apiService.getContentVersion(params) },
                success = { versionResult.value = it },
                failed = { _, _ -> versionResult.value = null })
    }

    fun forgetPassword(phone: String, smsCode: String, password: String) {
        val params = mutableMapOf<String, Any?>()
        params["username"] = phone
        params["sms_code"] = smsCode
        params["password"] = password
        // The same password is also sent as confirm_pass, so no second entry is compared here.
        params["confirm_pass"] = password
        launch(call = { ApiClient.apiService.forgetPassword(params) },
                success = { resultLiveData.value = it })
    }

    fun getCityList(h: Int, pid: String) {
        val params = mutableMapOf<String, Any?>()
        // A blank pid is left out of the map rather than sent as an empty value.
        if (pid.isNotBlank()) {
            params["pid"] = pid
        }
        launch(call = { ApiClient.apiService.getContentCities(params) },
                success = { cityListFlow.value = Pair(h, it ?: arrayListOf()) })
    }

    fun loginByPassword(phone: String, password: String) {
        val params = mutableMapOf<String, Any?>()
        params["username"] = phone
        params["password"] = password
        launch(call = { ApiClient.apiService.login(params) },
                success = { handleLoginResponse(it) })
    }

    fun register(registerBean: RegisterForm) {
        val params = mutableMapOf<String, Any?>()
        val username = registerBean.username
        // Each check shows a short toast and returns, so a form with no sms_code sends nothing and
        // skips the later checks.
        if (username.isNullOrBlank()) {
            ToastUtils.showShort("请输入用户名")
            return
        }
        val smsCode = registerBean.sms_code
        if (smsCode.isNullOrBlank()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        val password = registerBean.password
        if (password.isNullOrBlank()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        params["username"] = username
        params["sms_code"] = smsCode
        params["password"] = password
        params["confirm_pass"] = password

        // Optional fields are added only when they are non-null, so their keys are absent
        // otherwise.
        registerBean.code?.let { params["code"] = it }
        registerBean.nickname?.let { params["nickname"] = it }
        registerBean.birthday?.let { params["birthday"] = it }
        registerBean.gender?.let { params["gender"] = it }

        launch(call = { ApiClient.apiService.register(params) },
                success = { handleLoginResponse(it) })
    }

    // Stores the returned token (if any) and then loads the user's profile.
    private fun handleLoginResponse(session: LoginSession?) {
        // A null session shows a toast and ends here, with no token saved and no profile fetched.
        when (session == null) {
            true -> {
                ToastUtils.showShort("未知错误")
                return
            }
            else -> {
                // A null token is skipped, but fetchUserProfile still runs.
                session.token?.let { SessionManager.saveToken(it) }
                fetchUserProfile()
            }
        }
    }

}
