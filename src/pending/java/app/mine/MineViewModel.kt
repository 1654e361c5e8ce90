package app.mine

import androidx.lifecycle.MutableLiveData
import app.base.launchOnUI
import app.entity.ListItem
import app.ext.str
import app.future.ResultCode
import app.log.Logger
import app.model.AppEntryItem
import app.model.AppItem
import app.model.AppItem2
import app.model.AppListItem
import app.model.BillRecord
import app.model.ContactInfo
import app.model.FileItem
import app.model.OrderInfo2
import app.model.ProductItem
import app.model.QrcodeInfo
import app.model.RemarkRecord
import app.model.StateInfo
import app.model.TimerSettings
import app.model.TitleItem
import app.model.UserBrief
import app.model.UserPhone
import app.net.ApiClient
import app.socket.SocketManager
import app.tools.RoleChecker
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.async
import java.util.ArrayList
import java.util.LinkedHashMap

class MineViewModel : CommonViewModel() {


    public val isReady = MutableLiveData<Boolean>()
    public val backImage = MutableLiveData<String>()

    public val smsSent = MutableLiveData<Boolean>()
    public val studentExitValid = MutableLiveData<Boolean>()
    public val musicList = MutableLiveData<List<FileItem>>()
    public val tomatoSetting = MutableLiveData<TimerSettings>()
    public val whiteApps = MutableLiveData<List<ListItem>>()
    public val memberList = MutableLiveData<List<AppListItem>>()
    public val dealerDetail = MutableLiveData<ProductItem>()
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

    /**
     * 发送短信验证码
     * @param mobile 手机号码
     * @param event 事件码
     */
    public fun sendSms(mobile: String, event: String) {
        val map = LinkedHashMap<String, Any>()
        map["mobile"] = mobile
        map["event"] = event
        launchOnUI(block = {
            ApiClient.api.sendSms(map)
        }, success = {
            smsSent.value = true
        })
    }

    /**
     * 申请学生退出
     * @param code 可以为空，为空时不提交
     */
    public fun applyStudentExit(code: String?) {
        val map = LinkedHashMap<String, Any>()
        if (code != null) {
            map["code"] = code
        }
        launchOnUI(block = {
            ApiClient.api.studentExitApply(map)
        }, success = {
            studentExitValid.value = !code.isNullOrBlank()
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
        // This goes over the socket with "c"/"a" routing keys instead of ApiClient, so no success
        // or error callback is attached here.
        val params = linkedMapOf<String, Any?>("c" to "User", "a" to "bind_student")
        params["data"] = linkedMapOf(
            "id" to id,
            "nickname" to nickName,
            "mobile" to phone,
            "school_age" to school_age,
            "username" to username,
            "relation" to relation)
        // A reply to bind_student, if any, arrives through SocketManager, not through this view
        // model's LiveData.
        SocketManager.instance.sendMap(params)
    }

    public fun fetchBackgroundImageList() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.getBackgroundImageList(map)
        }, success = {
            backImage.value = it?.back_image
            SessionManager.saveBackImage(it?.back_image.str())
        })
    }

    /**
     * 拉取系统音乐列表
     */
    public fun fetchSystemMusicList() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.systemMusicList(map)
        }, success = {
            musicList.value = it ?: arrayListOf()
        }, error = { _, msg ->
            musicList.value = arrayListOf()
            ToastUtils.t(msg)
        })
    }

    /**
     * 拉取默认设置
     */
    public fun fetchTomatoSetting() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.getTomatoSetting(map)
        }, success = {
            tomatoSetting.value = it
        })
    }

    /**
     * 更改默认设置，为空的项不提交
     */
    public fun updateTomatoSetting(isMusic: String? = null,
                                   isBells: Int? = null, isShake: Int? = null, rest: Int? = null, stop: Int? = null, autoStart: Int? = null) {
        // Only non-null arguments are sent, so a call with no arguments posts an empty map.
        val map = LinkedHashMap<String, Any>()
        isMusic?.also { map["is_music"] = it }
        isBells?.also { map["is_bells"] = it }
        isShake?.also { map["is_shake"] = it }
        rest?.also { map["rest"] = it }
        stop?.also { map["stop"] = it }
        autoStart?.also { map["auto_start"] = it }
        // The settings are re-fetched on both success and error, so tomatoSetting always reflects
        // the server state after an update attempt.
        launchOnUI(block = {
            ApiClient.api.updateTomatoSetting(map)
        }, success = {
            fetchTomatoSetting()
            ToastUtils.t("操作成功")
        }, error = { _, msg ->
            fetchTomatoSetting()
            ToastUtils.t(msg)
        })
    }

    public fun fetchDealerList() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.queryDealerList(map)
        }, success = {
            memberList.value = it ?: arrayListOf()
        }, error = { _, msg ->
            ToastUtils.t(msg)
            memberList.value = arrayListOf()
        })
    }

    public fun fetchVipList() {
        val map = LinkedHashMap<String, Any>()
        // The VIP list is written to memberList, not vipList, so observers of vipList never see
        // this result.
        launchOnUI(block = {
            ApiClient.api.queryVipList(map)
        }, success = {
            memberList.value = it ?: arrayListOf()
        }, error = { _, msg ->
            ToastUtils.t(msg)
            memberList.value = arrayListOf()
        })
    }

    public fun fetchDealerDetail(id: Long) {
        // Ids of zero or below clear dealerDetail without a request.
        if (id <= 0L) {
            dealerDetail.value = null
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["id"] = id
        launchOnUI(block = {
            ApiClient.api.queryDealerDetail(map)
        }, success = {
            dealerDetail.value = it
        }, error = { _, msg ->
            ToastUtils.t(msg)
            dealerDetail.value = null
        })
    }

    public fun applyDealer(take_name: String, take_id: String, take_mobile: String, parentId: Int?) {
        val params = linkedMapOf<String, Any?>("c" to "User", "a" to "dealer")
        params["data"] = linkedMapOf(
            "take_id" to take_id,
            "take_name" to take_name,
            "take_mobile" to take_mobile).apply {
                // dealer_id is sent only for a positive parentId, and as a string. Null, zero and
                // negative values omit the key.
                if (parentId != null && parentId > 0) {
                    put("dealer_id", parentId.toString())
                }
            }
        SocketManager.instance.sendMap(params)
    }

    public fun submitTakeInfo(take_name: String, take_id: String, take_mobile: String) {
        val map = LinkedHashMap<String, Any>()
        map["take_name"] = take_name
        map["take_id"] = take_id
        map["take_mobile"] = take_mobile
        launchOnUI(block = {
            ApiClient.api.giveVip(map)
        }, success = {
            requestResult.value = it
        })
    }

    public fun fetchQqGroup() {
        val map = LinkedHashMap<String, Any>()
        // Teacher is checked before student, so a role that is both maps to "teacher". Any other
        // role falls back to "family".
        val group = RoleChecker
        map["type"] = when {
            group.isTeacher() -> "teacher"
            group.isStudent() -> "study"
            else -> "family"
        }
        launchOnUI(block = {
            ApiClient.api.qqGroup(map)
        }, success = {
            qqGroup.value = it
        })
    }

    public fun submitFeedback(nickname: String, mobile: String, content: String) {
        val map = LinkedHashMap<String, Any>()
        map["content"] = content
        map["nickname"] = nickname
        map["mobile"] = mobile
        launchOnUI(block = {
            ApiClient.api.feedback(map)
        }, success = {
            requestResult.value = it
        })
    }

    public fun uploadWhiteApps(apps: List<AppItem>, type: String) {
        val map = LinkedHashMap<String, Any>()
        val list = ArrayList<AppItem2>()
        // The list conversion and map filling run inside the block passed to launchOnUI, so apps
        // is read when the block runs, not at call time.
        launchOnUI(block = {
            for (app in apps) {
                list.add(AppItem2(app))
            }
            map["type"] = type
            map["apps"] = list
            ApiClient.api.addWhiteApp(map)
        }, success = {
            fetchWhiteApps()
        })
    }

    /**
     * 同时拉取两份白名单，保存后合并为带标题的列表
     */
    public fun fetchWhiteApps() {
        // Both whitelist requests start before either is awaited, so they run concurrently. Any
        // exception, including one from the first await, skips the saves below and publishes an
        // empty list instead of partial data.
        launch {
            try {
                val taskDeferred = async { ApiClient.api.taskWhiteApp() }
                val scheduleDeferred = async { ApiClient.api.scheduleWhiteApp() }
                val taskResult = taskDeferred.await()
                val scheduleResult = scheduleDeferred.await()
                // A failing result code is treated as an empty whitelist rather than an error. The
                // empty list is still saved, so a failed fetch clears the stored task whitelist.
                val taskData = if (taskResult.code == ResultCode.SUCCESS.code) {
                    taskResult.data
                } else {
                    ArrayList()
                }
                // The task list is saved under true and the schedule list under false. The two
                // saves must keep this mapping or the lists are swapped in SessionManager.
                SessionManager.saveWhiteApps(true, taskData)
                val scheduleData = if (scheduleResult.code == ResultCode.SUCCESS.code) {
                    scheduleResult.data
                } else {
                    ArrayList()
                }
                SessionManager.saveWhiteApps(false, scheduleData)
                val taskItems = ArrayList<AppEntryItem>()
                for (app in taskData) {
                    taskItems.add(AppEntryItem(app))
                }
                val items = ArrayList<ListItem>()
                // A section title is added only when its section has entries. With both lists
                // empty the published list is empty, not two bare titles.
                if (taskItems.isNotEmpty()) {
                    items.add(TitleItem("任务/番茄钟白名单"))
                    items.addAll(taskItems)
                }
                val scheduleItems = ArrayList<AppEntryItem>()
                for (app in scheduleData) {
                    scheduleItems.add(AppEntryItem(app))
                }
                if (scheduleItems.isNotEmpty()) {
                    items.add(TitleItem("作息表白名单"))
                    items.addAll(scheduleItems)
                }
                // Task/tomato entries always come before schedule entries, each preceded by its
                // own TitleItem.
                whiteApps.value = items
            } catch (e: Exception) {
                // Only the message is logged. On any failure observers receive an empty list
                // rather than the previous value.
                Logger.log(e.message)
                whiteApps.value = ArrayList()
            }
        }
    }

    public fun deleteWhiteApp(id: String) {
        val map = LinkedHashMap<String, Any>()
        map["id"] = id
        launchOnUI(block = {
            ApiClient.api.deleteWhiteApp(map)
        }, success = {
            ToastUtils.t("删除成功")
            fetchWhiteApps()
        })
    }

    public fun fetchAboutInfo() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.about(map)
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
        val map = LinkedHashMap<String, Any>()
        map["old_password"] = oldPassword
        map["password"] = password
        launchOnUI(block = {
            ApiClient.api.changePassword(map)
        }, success = {
            requestResult.value = it
        })
    }

    /**
     * 变更绑定手机号码
     * @param phone 手机号码
     * @param code 验证码
     */
    public fun changeBindPhone(phone: String, code: String) {
        val map = LinkedHashMap<String, Any>()
        map["mobile"] = phone
        map["sms_code"] = code
        launchOnUI(block = {
            ApiClient.api.changeBindPhone(map)
        }, success = {
            requestResult.value = it
        })
    }

    /**
     * 申请退出登录
     */
    public fun logOffAccount() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.accountLogoff(map)
        }, success = {
            accountLogoffResult.value = it
        })
    }

    public fun bindAlipay(nickname: String, account: String, code: String) {
        val map = LinkedHashMap<String, Any>()
        map["nickname"] = nickname
        map["account"] = account
        map["sms_code"] = code
        launchOnUI(block = {
            ApiClient.api.bindAlipay(map)
        }, success = {
            requestResult.value = it
        })
    }

    public fun bindWeChat(code: String) {
        val map = LinkedHashMap<String, Any>()
        map["code"] = code
        launchOnUI(block = {
            ApiClient.api.bindWeChat(map)
        }, success = {
            wechatBindResult.value = it
        })
    }

    /**
     * 修改资料，为空的项沿用当前用户资料
     */
    public fun changeProfile(name: String? = null, date: String? = null, image: String? = null, gender: Int? = null, rName: String? = null) {
        val map = LinkedHashMap<String, Any>()
        // Blank or null text fields fall back to the stored profile, and a missing profile falls
        // back to str() of null.
        val profile = SessionManager.getUserProfile()
        if (name.isNullOrBlank()) {
            map["nickname"] = profile?.nickname.str()
        } else {
            map["nickname"] = name
        }
        if (date.isNullOrBlank()) {
            map["birthday"] = profile?.birthday.str()
        } else {
            map["birthday"] = date
        }
        if (image.isNullOrBlank()) {
            map["avatar"] = profile?.avatar.str()
        } else {
            map["avatar"] = image
        }
        // gender falls back to the stored profile value, or 0 when there is no profile.
        if (gender == null) {
            map["gender"] = profile?.gender ?: 0
        } else {
            map["gender"] = gender
        }
        // realname is checked only for null, unlike the other text fields. An empty or blank rName
        // is sent as-is and can clear the real name.
        if (rName == null) {
            map["realname"] = profile?.realname.str()
        } else {
            map["realname"] = rName
        }
        launchOnUI(block = {
            ApiClient.api.changeProfile(map)
        }, success = {
            requestResult.value = it
        })
    }

    /**
     * 修改背景图
     * @param image 图像地址
     */
    public fun changeBackgroundImage(image: String) {
        val map = LinkedHashMap<String, Any>()
        map["back_image"] = image
        launchOnUI(block = {
            ApiClient.api.changeBackgroundImage(map)
        }, success = {
            requestResult.value = it
        })
    }
    public fun fetchDealerTeam(sign: Boolean, page: Int) {
        val map = LinkedHashMap<String, Any>()
        // With sign false the type key is omitted entirely rather than sent with another value.
        if (sign) {
            map["type"] = "dealer"
        }
        map["page"] = page
        launchOnUI(block = {
            ApiClient.api.dealerTeam(map)
        }, success = {
            dealerTeam.value = it?.data ?: arrayListOf()
        }, error = { _, msg ->
            ToastUtils.t(msg)
            dealerTeam.value = arrayListOf()
        })
    }

    public fun fetchDealerQrcode() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.dealerQrcode(map)
        }, success = {
            dealerQrcode.value = it
        })
    }

    public fun fetchDealerChangeLog() {
        val map = LinkedHashMap<String, Any>()
        launchOnUI(block = {
            ApiClient.api.dealerChangeLog(map)
        }, success = {
            dealerChangeLog.value = it
        })
    }


    public fun fetchDealerMoneyList(page: Int, month: String) {
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        map["month"] = month
        launchOnUI(block = {
            ApiClient.api.dealerMoneyList(map)
        }, success = {
            dealerMoneyList.value = it?.data ?: arrayListOf()
        })
    }

    public fun fetchDealerOrders(userId: String, sign: Boolean, page: Int) {
        val map = LinkedHashMap<String, Any>()
        // As in fetchDealerTeam, "dealer" is the only type value ever sent, and only when sign is
        // true.
        if (sign) {
            map["type"] = "dealer"
        }
        map["page"] = page
        map["user_id"] = userId
        launchOnUI(block = {
            ApiClient.api.dealerOrder(map)
        }, success = {
            dealerOrders.value = it?.data ?: arrayListOf()
        }, error = { _, msg ->
            ToastUtils.t(msg)
            dealerOrders.value = arrayListOf()
        })
    }

    public fun fetchMyMessages(page: Int) {
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        launchOnUI(block = {
            ApiClient.api.myMessage(map)
        }, success = {
            myMessages.value = it?.data ?: arrayListOf()
        }, error = { _, msg ->
            ToastUtils.t(msg)
            myMessages.value = arrayListOf()
        })
    }

    public fun withdrawDealerMoney(money: String, wechat: Boolean) {
        val map = LinkedHashMap<String, Any>()
        map["money"] = money
        // Any false wechat flag selects "alipay". No third pay method can be sent from here.
        map["pay_method"] = if (wechat) {
            "wechat"
        } else {
            "alipay"
        }
        launchOnUI(block = {
            ApiClient.api.dealerWithdraw(map)
        }, success = {
            withdrawResult.value = it
        })
    }
}
