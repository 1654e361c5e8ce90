/*
 * Backs the account ("mine") screens of the app. Most methods build a parameter map, run one
 * request through the inherited launch helper, and post the answer into a LiveData field that the
 * screens observe. Many unrelated actions share the inherited resultLiveData, which is exposed as
 * refreshEvent. bindStudent and applyDealer instead send a routed map over SocketManager, so their
 * outcome never reaches a field of this class. fetchWhiteApps runs two queries at once, caches
 * both lists in SessionManager, and merges them into one list with section titles.
 */
package app.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.ext.str
import app.log.Logger
import app.model.AppItem
import app.model.AppListItem
import app.model.BillRecord
import app.model.ContactInfo
import app.model.FileItem
import app.model.OrderInfo2
import app.model.ProductItem
import app.model.ProductSpec
import app.model.QrcodeInfo
import app.model.RemarkRecord
import app.model.StateInfo
import app.model.TimerSettings
import app.model.TitleItem
import app.model.UserBrief
import app.model.UserPhone
import app.model.UserProfile
import app.network.ApiClient
import app.network.ResultCode
import app.socket.SocketManager
import app.tools.RoleChecker
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.async
import java.util.ArrayList
import java.util.LinkedHashMap

class MineViewModel : CommonViewModel() {


    public val isReady = MutableLiveData<Boolean>()
    /**
     * Set only by fetchBackgroundImageList. changeBackgroundImage reports through resultLiveData
     * and leaves this value unchanged.
     */
    public val backImage = MutableLiveData<String>()

    public val smsSent = MutableLiveData<Boolean>()
    /**
     * True only after a successful call that carried a non-blank code. A successful call with a
     * null or blank code posts false.
     */
    public val exitCodeValid = MutableLiveData<Boolean>()
    public val musicList = MutableLiveData<List<FileItem>>()
    public val tomatoSetting = MutableLiveData<TimerSettings>()
    /**
     * Holds a mixed list for a multi-type adapter: TitleItem headers, each followed by the
     * AppListItem rows of its section.
     */
    public val whiteApps = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Written by both fetchDealerList and fetchVipList, so the value is whichever of those calls
     * finished last.
     */
    public val memberList = MutableLiveData<List<ProductItem>>()
    /**
     * Null means either that no detail is available (a non-positive id, or a failed request) or
     * that the server returned none.
     */
    public val dealerDetail = MutableLiveData<ProductSpec?>()
    public val vipList = MutableLiveData<List<AppListItem>>()
    public val dealerTeam = MutableLiveData<List<UserBrief>>()
    public val dealerQrcode = MutableLiveData<QrcodeInfo>()
    public val dealerMoneyList = MutableLiveData<List<BillRecord>>()
    public val withdrawResult = MutableLiveData<Any>()
    public val aboutInfo = MutableLiveData<UserPhone>()
    public val myMessages = MutableLiveData<List<RemarkRecord>>()
    public val qqGroup = MutableLiveData<ContactInfo>()
    public val dealerChangeLog = MutableLiveData<StateInfo>()
    public val dealerOrders = MutableLiveData<List<OrderInfo2>>()
    public val accountLogoffResult = MutableLiveData<Any>()
    public val wechatBindResult = MutableLiveData<Any>()
    // The profile as the mine screens read it: each loaded profile, never null.
    public val userInfo = MediatorLiveData<UserProfile>().apply { addSource(userProfile) { it?.let { u -> value = u } } }
    /**
     * These are read-only aliases for inherited holders. refreshEvent is the resultLiveData that
     * the password, phone, profile, feedback, payment-account and dealer-binding calls all post
     * to.
     */
    public val userProfileLiveData get() = userProfile
    public val refreshEvent get() = resultLiveData

    /**
     * 发送短信验证码
     * @param mobile 手机号码
     * @param event 事件码
     */
    public fun sendSms(mobile: String, event: String) {
        // The map is built first and captured by the call lambda. A failure does not set smsSent
        // here, so observers see only true values.
        val map = LinkedHashMap<String, Any?>()
        map["mobile"] = mobile
        map["event"] = event
        launch(call = {
            SendSmsCoroutine(map)
        }, success = {
            smsSent.value = true
        })
    }

    /**
     * 申请学生退出
     * @param code 可以为空，为空时不提交
     */
    public fun applyStudentExit(code: String?) {
        // A null code leaves the key out. An empty string is still sent, but exitCodeValid then
        // becomes false: code "" gives {"code": ""} and posts false.
        val map = LinkedHashMap<String, Any?>()
        if (code != null) {
            map["code"] = code
        }
        launch(call = {
            StudentExitApplyCoroutine(map)
        }, success = {
            exitCodeValid.value = !code.isNullOrBlank()
        })
    }

    /**
     * 用户绑定学生
     * @param id 编号
     * @param phone 手机号码
     * @param nickName 学员姓名
     * @param username 用户名
     * @param school_age 身份
     * @param relation 与学员的关系
     */
    public fun bindStudent(id: String, phone: String, nickName: String, username: String, school_age: String, relation: String) {
        // The "c"/"a" pair routes the message on the socket, and the form fields are nested under
        // "data". The phone is sent as "mobile" and nickName as "nickname".
        val params = linkedMapOf<String, Any>("c" to "User", "a" to "bind_student")
        params["data"] = linkedMapOf(
            "id" to id,
            "nickname" to nickName,
            "mobile" to phone,
            "school_age" to school_age,
            "username" to username,
            "relation" to relation)
        // This is fire-and-forget from this class's view. No LiveData here is updated when the
        // socket answers.
        SocketManager.sendMap(params)
    }

    public fun fetchBackgroundImageList() {
        val map = LinkedHashMap<String, Any?>()
        // On success the image is both published to the screen and stored with
        // SessionManager.saveLockBackground, after passing through str(). This keeps the
        // lock-screen background in step with the server.
        launch(call = {
            getBackgroundImageListCoroutine(map)
        }, success = {
            backImage.value = it?.back_image
            SessionManager.saveLockBackground(it?.back_image.str())
        })
    }

    /**
     * 拉取系统音乐列表
     */
    public fun fetchSystemMusicList() {
        val map = LinkedHashMap<String, Any?>()
        // Both a null payload and a failure post an empty list, so the music screen gets a value
        // on either outcome; a failure also shows the server message.
        launch(call = {
            systemMusicListCoroutine(map)
        }, success = {
            musicList.value = it ?: arrayListOf()
        }, failed = { _, msg ->
            musicList.value = arrayListOf()
            ToastUtils.showShort(msg)
        })
    }

    /**
     * 拉取默认设置
     */
    public fun fetchTomatoSetting() {
        val map = LinkedHashMap<String, Any?>()
        launch(call = {
            getTomatoSettingCoroutine(map)
        }, success = {
            tomatoSetting.value = it
        })
    }

    /**
     * 更改默认设置，为空的项不提交
     */
    public fun updateTomatoSetting(is_music: String? = null,
                                   is_bells: Int? = null, is_shake: Int? = null, rest: Int? = null, stop: Int? = null, auto_start: Int? = null) {
        // Only arguments that are not null become keys, so a caller changes just the fields it
        // passes. For example, updateTomatoSetting(rest = 5) sends {"rest": 5}.
        val map = LinkedHashMap<String, Any?>()
        is_music?.also { map["is_music"] = it }
        is_bells?.also { map["is_bells"] = it }
        is_shake?.also { map["is_shake"] = it }
        rest?.also { map["rest"] = it }
        stop?.also { map["stop"] = it }
        auto_start?.also { map["auto_start"] = it }
        // Success and failure both call fetchTomatoSetting again, so tomatoSetting ends up showing
        // what the server now holds rather than what was requested.
        launch(call = {
            updateTomatoSettingCoroutine(map)
        }, success = {
            fetchTomatoSetting()
            ToastUtils.showShort("操作成功")
        }, failed = { _, msg ->
            fetchTomatoSetting()
            ToastUtils.showShort(msg)
        })
    }

    public fun fetchDealerList() {
        val map = LinkedHashMap<String, Any?>()
        // A failure shows the message and posts an empty list, which clears any earlier memberList
        // content.
        launch(call = {
            ApiClient.apiService.getUserDealer(map)
        }, success = {
            memberList.value = it ?: arrayListOf()
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            memberList.value = arrayListOf()
        })
    }

    public fun fetchVipList() {
        val map = LinkedHashMap<String, Any?>()
        // Shares memberList and the same null and failure handling as fetchDealerList.
        launch(call = {
            QueryVipListCoroutine(map)
        }, success = {
            memberList.value = it ?: arrayListOf()
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            memberList.value = arrayListOf()
        })
    }

    public fun fetchDealerDetail(id: Long) {
        // Any id of zero or below posts null at once without a request. For example,
        // fetchDealerDetail(0) clears the detail screen.
        if (id <= 0L) {
            dealerDetail.value = null
            return
        }
        val map = LinkedHashMap<String, Any?>()
        map["id"] = id
        launch(call = {
            ApiClient.apiService.getDealerDetail(map)
        }, success = {
            dealerDetail.value = it
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            dealerDetail.value = null
        })
    }

    public fun applyDealer(targetName: String, targetId: String, targetNumber: String, level: Int?) {
        // Like bindStudent, this goes over the socket with "c"/"a" routing. targetId, targetName
        // and targetNumber map to the take_* keys.
        val params = linkedMapOf<String, Any>("c" to "User", "a" to "dealer")
        params["data"] = linkedMapOf(
            "take_id" to targetId,
            "take_name" to targetName,
            "take_mobile" to targetNumber).apply {
                // dealer_id is sent only for a positive level, and as a string. Null, zero and
                // negative values omit the key.
                if (level != null && level > 0) {
                    put("dealer_id", level.toString())
                }
            }
        SocketManager.sendMap(params)
    }

    public fun submitTakeInfo(take_name: String, take_id: String, take_mobile: String) {
        // The keys mirror applyDealer's take_* fields, but this request goes through launch, and
        // its result is posted to the shared resultLiveData.
        val map = LinkedHashMap<String, Any?>()
        map["take_name"] = take_name
        map["take_id"] = take_id
        map["take_mobile"] = take_mobile
        launch(call = {
            giveVipCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    public fun fetchQqGroup() {
        val map = LinkedHashMap<String, Any?>()
        val group = RoleChecker
        // The order of the checks decides the group. A user for whom isTeacher() is true gets
        // "teacher" even if isStudent() is also true, and a user matching neither gets "family".
        map["type"] = when {
            group.isTeacher() -> "teacher"
            group.isStudent() -> "study"
            else -> "family"
        }
        launch(call = {
            qqGroupCoroutine(map)
        }, success = {
            qqGroup.value = it
        })
    }

    /**
     * fetchUserInfo and refreshProfile both run the same inherited fetchUserProfile; neither takes
     * arguments.
     */
    public fun fetchUserInfo() = fetchUserProfile()

    public fun refreshProfile() = fetchUserProfile()

    // The dealer figures (rate, minimum withdrawal) come with the system config.
    public fun fetchDealerStatus() = querySystemInfo()

    /**
     * The document type is passed unchanged to the inherited queryAgreement.
     */
    public fun fetchDocumentUrl(type: Int) = queryAgreement(type)

    /** Binds the user to the dealer whose invite code was scanned. */
    public fun bindDealer(inviteCode: String, target: String) {
        val map = linkedMapOf<String, Any?>("invite_code" to inviteCode, "target" to target)
        // Only success is handled here; its result goes to the shared resultLiveData.
        launch(call = { ApiClient.apiService.bindDealer(map) }, success = { resultLiveData.value = it })
    }

    public fun submitFeedback(nickname: String, mobile: String, content: String) {
        // The result goes to the shared resultLiveData, so observers tell it apart from other
        // actions only by which screen is listening.
        val map = LinkedHashMap<String, Any?>()
        map["content"] = content
        map["nickname"] = nickname
        map["mobile"] = mobile
        launch(call = {
            feedbackCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    public fun uploadWhiteApps(apps: List<AppItem>, type: String) {
        // The map starts empty and is passed into the call with a fresh list. On success,
        // AddWhiteAppToast picks the message from the same type.
        val map = LinkedHashMap<String, Any?>()
        // The apps are turned into white-list rows (with their uploaded icons) inside the call,
        // so apps is read when the call runs, not at call time.
        launch(call = {
            AddWhiteAppCoroutine(apps, ArrayList(), map, type)
        }, success = {
            AddWhiteAppToast(type, this)
        })
    }

    /**
     * 同时拉取两份白名单，保存后合并为带标题的列表
     */
    public fun fetchWhiteApps() {
        // This uses launchOnUI instead of launch because it checks each result code itself and
        // needs both results before posting anything.
        launchOnUI {
            try {
                // Both requests are started before either is awaited, so they run at the same time
                // rather than one after the other.
                val taskDeferred = async { with(QueryWhiteAppSelfCall) { invokeTyped() } }
                val scheduleDeferred = async { with(QueryWhiteAppSuperviseCall) { invokeTyped() } }
                val taskResult = taskDeferred.await()
                val scheduleResult = scheduleDeferred.await()
                // A result code other than SUCCESS is treated as an empty list. That empty list is
                // still saved below, which replaces any cached self list.
                val taskData = if (taskResult.code == ResultCode.SUCCESS.code) {
                    taskResult.data
                } else {
                    ArrayList()
                }
                // The flag true stores the self list, and false below stores the supervise list.
                SessionManager.saveWhiteApps(true, taskData)
                val scheduleData = if (scheduleResult.code == ResultCode.SUCCESS.code) {
                    scheduleResult.data
                } else {
                    ArrayList()
                }
                SessionManager.saveWhiteApps(false, scheduleData)
                val taskItems = ArrayList<AppListItem>()
                for (app in taskData) {
                    taskItems.add(AppListItem(app))
                }
                val items = ArrayList<MultiItemEntity>()
                // A header is added only when its section has rows. For example, two task apps and
                // no schedule apps give [title, app, app]; both empty gives an empty list.
                if (taskItems.isNotEmpty()) {
                    items.add(TitleItem("任务/番茄钟白名单"))
                    items.addAll(taskItems)
                }
                val scheduleItems = ArrayList<AppListItem>()
                for (app in scheduleData) {
                    scheduleItems.add(AppListItem(app))
                }
                if (scheduleItems.isNotEmpty()) {
                    items.add(TitleItem("作息表白名单"))
                    items.addAll(scheduleItems)
                }
                whiteApps.value = items
            } catch (e: Exception) {
                Logger.log(e.message)
                whiteApps.value = ArrayList()
            }
        }
    }

    public fun deleteWhiteApp(id: String) {
        val map = LinkedHashMap<String, Any?>()
        map["id"] = id
        // After a successful delete, the whole merged list is fetched again instead of removing
        // the row locally, so the titles and the SessionManager cache are rebuilt too.
        launch(call = {
            DeleteWhiteAppCoroutine(map)
        }, success = {
            ToastUtils.showShort("删除成功")
            fetchWhiteApps()
        })
    }

    public fun fetchAboutInfo() {
        val map = LinkedHashMap<String, Any?>()
        launch(call = {
            AboutCoroutine(map)
        }, success = {
            aboutInfo.value = it
        })
    }

    /**
     * 变更密码
     * @param oldPassword 旧密码
     * @param password 新密码
     */
    public fun changePassword(oldPassword: String, password: String) {
        // The result goes to resultLiveData; a failure is left to the inherited launch.
        val map = LinkedHashMap<String, Any?>()
        map["old_password"] = oldPassword
        map["password"] = password
        launch(call = {
            changePasswordCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    /**
     * 变更绑定手机号码
     * @param phone 手机号码
     * @param code 验证码
     */
    public fun changeBindPhone(phone: String, code: String) {
        // The code is sent as "sms_code", the key bindAlipay also uses for its SMS code.
        val map = LinkedHashMap<String, Any?>()
        map["mobile"] = phone
        map["sms_code"] = code
        launch(call = {
            changeBindPhoneCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    /**
     * 申请退出登录
     */
    public fun logOffAccount() {
        val map = LinkedHashMap<String, Any?>()
        // The result has its own field, so the logoff screen can react apart from other
        // resultLiveData users.
        launch(call = {
            AccountLogoffCoroutine(map)
        }, success = {
            accountLogoffResult.value = it
        })
    }

    public fun bindAlipay(nickname: String, account: String, code: String) {
        // The SMS code is sent under "sms_code", and the result goes to the shared resultLiveData.
        val map = LinkedHashMap<String, Any?>()
        map["nickname"] = nickname
        map["account"] = account
        map["sms_code"] = code
        launch(call = {
            BindAlipayCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    public fun bindWeChat(code: String) {
        val map = LinkedHashMap<String, Any?>()
        map["code"] = code
        // The result goes to wechatBindResult rather than resultLiveData.
        launch(call = {
            bindWeChatCoroutine(map)
        }, success = {
            wechatBindResult.value = it
        })
    }

    /**
     * 修改资料，为空的项沿用当前用户资料
     */
    public fun updateProfile(nickname: String? = null, birthday: String? = null, avatar: String? = null, gender: Int? = null, realname: String? = null) {
        val map = LinkedHashMap<String, Any?>()
        // Every key is always sent, and missing values are filled from the profile stored in
        // SessionManager. For example, updateProfile(nickname = "A") sends the stored birthday,
        // avatar, gender and real name next to the new nickname.
        val profile = SessionManager.userProfile
        if (nickname.isNullOrBlank()) {
            map["nickname"] = profile?.nickname.str()
        } else {
            map["nickname"] = nickname
        }
        if (birthday.isNullOrBlank()) {
            map["birthday"] = profile?.birthday.str()
        } else {
            map["birthday"] = birthday
        }
        if (avatar.isNullOrBlank()) {
            map["avatar"] = profile?.avatar.str()
        } else {
            map["avatar"] = avatar
        }
        if (gender == null) {
            // A null gender with no stored profile falls back to 0.
            map["gender"] = profile?.gender ?: 0
        } else {
            map["gender"] = gender
        }
        // realname is checked only for null, unlike the other text fields. An empty or blank
        // realname is sent as-is and can clear the real name.
        if (realname == null) {
            map["realname"] = profile?.realname.str()
        } else {
            map["realname"] = realname
        }
        launch(call = {
            changeProfileCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }

    /**
     * 修改背景图
     * @param image 图像地址
     */
    public fun changeBackgroundImage(image: String) {
        // The server is updated, but neither backImage nor the stored lock background changes
        // here; calling fetchBackgroundImageList again refreshes both.
        val map = LinkedHashMap<String, Any?>()
        map["back_image"] = image
        launch(call = {
            changeBackgroundImageCoroutine(map)
        }, success = {
            resultLiveData.value = it
        })
    }
    public fun fetchDealerTeam(sign: Boolean, page: Int) {
        // The "type" key is sent only when sign is true; otherwise it is left out. Each call posts
        // just that page's list, replacing the previous value rather than appending to it.
        val map = LinkedHashMap<String, Any?>()
        if (sign) {
            map["type"] = "dealer"
        }
        map["page"] = page
        launch(call = {
            DealerTeamCoroutine(map)
        }, success = {
            dealerTeam.value = it?.data ?: arrayListOf()
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            dealerTeam.value = arrayListOf()
        })
    }

    public fun fetchDealerQrcode() {
        val map = LinkedHashMap<String, Any?>()
        launch(call = {
            ApiClient.apiService.getDealerQrcode(map)
        }, success = {
            dealerQrcode.value = it
        })
    }

    public fun fetchDealerChangeLog() {
        val map = LinkedHashMap<String, Any?>()
        launch(call = {
            dealerChangeLogCoroutine(map)
        }, success = {
            dealerChangeLog.value = it
        })
    }


    public fun fetchDealerMoneyList(page: Int, month: String) {
        // There is no failure handler, so on error dealerMoneyList keeps its previous value.
        // fetchDealerTeam and fetchDealerOrders clear theirs instead.
        val map = LinkedHashMap<String, Any?>()
        map["page"] = page
        map["month"] = month
        launch(call = {
            dealerMoneyListCoroutine(map)
        }, success = {
            dealerMoneyList.value = it?.data ?: arrayListOf()
        })
    }

    public fun fetchDealerOrders(userId: String, sign: Boolean, page: Int) {
        // The sign flag works as in fetchDealerTeam, and user_id selects whose orders are listed.
        // A failure posts an empty list after the message.
        val map = LinkedHashMap<String, Any?>()
        if (sign) {
            map["type"] = "dealer"
        }
        map["page"] = page
        map["user_id"] = userId
        launch(call = {
            ApiClient.apiService.getDealerOrders(map)
        }, success = {
            dealerOrders.value = it?.data ?: arrayListOf()
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            dealerOrders.value = arrayListOf()
        })
    }

    public fun fetchMyMessages(page: Int) {
        // Each page replaces myMessages, and a failure clears it after the message.
        val map = LinkedHashMap<String, Any?>()
        map["page"] = page
        launch(call = {
            myMessageCoroutine(map)
        }, success = {
            myMessages.value = it?.data ?: arrayListOf()
        }, failed = { _, msg ->
            ToastUtils.showShort(msg)
            myMessages.value = arrayListOf()
        })
    }

    public fun withdrawDealerMoney(money: String, wechat: Boolean) {
        val map = LinkedHashMap<String, Any?>()
        map["money"] = money
        // Any value other than true selects "alipay". The money string is sent as given, without
        // parsing.
        map["pay_method"] = if (wechat) {
            "wechat"
        } else {
            "alipay"
        }
        launch(call = {
            DealerWithdrawCoroutine(map)
        }, success = {
            withdrawResult.value = it
        })
    }
}
