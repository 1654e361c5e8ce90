package com.dalnetra.heteronomy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dalnetra.heteronomy.common.appusage.AppUsageTimeManager
import com.blankj.utilcode.util.ToastUtils
import com.igexin.sdk.PushManager
import app.ext.nullToEmpty
import app.tools.DeviceTools
import app.tools.RoleChecker
import app.tools.SessionManager
import java.io.File
import app.log.Logger
import p4.UsageRecord
import util.DateUtil
import app.model.AppItem
import app.model.AppItem2
import app.model.CheckinRecord
import app.model.ConfigInfo
import app.model.FriendRequest
import app.model.MessageInfo
import app.model.ShareInfo
import app.model.StudentDetail
import app.model.StudentInfo2
import app.model.StudentVipList
import app.model.StudentWhiteAppList
import app.model.Team
import app.model.UserProfile
import app.model.WxPayInfo
import app.ext.parseOrDefault
import app.lock.LockController

class CommonViewModel : BaseViewModel() {

    val urlLiveData = MutableLiveData<String>()
    val mainListLiveData = MutableLiveData<List<StudentInfo2>>()
    val agreementLiveData = MutableLiveData<Pair<Int, String>>()
    val systemInfoLiveData = MutableLiveData<ConfigInfo?>()

    val userProfileLiveData = MutableLiveData<UserProfile?>()
    val bindResultLiveData = MutableLiveData<Any?>()
    val whiteAppParentLiveData = MutableLiveData<StudentWhiteAppList?>()
    val mobileAppLiveData = MutableLiveData<List<AppItem>>()

    val appUsageLiveData = MutableLiveData<Pair<List<UsageRecord>, List<UsageRecord>>>()

    val shareConfigLiveData = MutableLiveData<ShareInfo?>()
    private val dealerPayLiveData = MutableLiveData<Pair<String, String>>()
    val studentSearchLiveData = MutableLiveData<FriendRequest?>()

    val joinClassLiveData = MutableLiveData<Boolean>()
    val familyStudentLiveData = MutableLiveData<List<StudentDetail>>()

    val classListLiveData = MutableLiveData<List<Team>>()

    val whiteAppCheckLiveData = MutableLiveData<Triple<WxPayInfo?, String?, Boolean>>()

    val distributorLiveData = MutableLiveData<MessageInfo>()

    val studentVipLiveData = MutableLiveData<List<StudentVipList>?>()

    val vipListLiveData = MutableLiveData<List<CheckinRecord>>()

    /**
     * The Triple holds the WeChat payload, the Alipay payload, and the channel. Only the payload
     * for the chosen channel is non-null.
     */
    fun emitPayResult(pay: WxPayInfo?, alipay: String?, wechatPay: Boolean) {
        whiteAppCheckLiveData.value = Triple(pay, alipay, wechatPay)
    }

    fun agreement(type: Int) {
        val map = mutableMapOf<String, Any?>("type" to type)
        launch(
            getNewCall = { apiService.agreement(map) },
            onSuccess = { agreement -> agreementLiveData.value = type to agreement.nullToEmpty() }
        )
    }

    fun systemInfo() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.systemInfo(map) },
            onSuccess = { config -> systemInfoLiveData.value = config },
            onFailed = { _, _ -> systemInfoLiveData.value = null }
        )
    }

    fun teacherStudentMainList(selectedPage: Int, gradeId: String) {
        val map = mutableMapOf<String, Any?>("page" to selectedPage, "team_id" to gradeId)
        launch(
            showMsg = false,
            getNewCall = { apiService.teacherStudentMainList(map) },
            onSuccess = { result -> mainListLiveData.value = result?.data ?: arrayListOf() },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                mainListLiveData.value = arrayListOf()
            }
        )
    }

    fun getUserProfile() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.getUserProfile(map) },
            onSuccess = { data ->
                val application = App.getApplication()
                if (application != null) {
                    // A failure to bind the push alias is swallowed, so the profile is still saved
                    // and emitted.
                    try {
                        PushManager.getInstance().bindAlias(
                            application,
                            data?.username.nullToEmpty()
                        )
                    } catch (e: Exception) { }
                }
                val oldStudent = if (RoleChecker.isStudent()) true else false
                SessionManager.saveUserProfile(data)
                val newStudent = if (RoleChecker.isStudent()) true else false
                userProfileLiveData.value = data
                // 身份刚变为学生时通知界面
                if (newStudent && !oldStudent) {
                    // This fires only when the role changes from non-student to student. Repeated
                    // profile loads for an existing student do not emit it again.
                    bindResultLiveData.value = true
                }
            }
        )
    }

    fun getStudentWhiteAppListParent(userId: String) {
        val map = mutableMapOf<String, Any?>("student_id" to userId)
        launch(
            getNewCall = { apiService.getStudentWhiteAppListParent(map) },
            onSuccess = { result -> whiteAppParentLiveData.value = result },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                whiteAppParentLiveData.value = null
            }
        )
    }

    fun getStudentWhiteAppListTeacher(userId: String) {
        val map = mutableMapOf<String, Any?>("student_id" to userId)
        launch(
            getNewCall = { apiService.getStudentWhiteAppListTeacher(map) },
            onSuccess = { result -> whiteAppParentLiveData.value = result },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                whiteAppParentLiveData.value = null
            }
        )
    }

    fun queryLockCanUseApp(context: Context) {
        // System apps are collected from the device only when none are stored yet, so later calls
        // reuse the saved list.
        if (SessionManager.getSystemApps().isEmpty()) {
            SessionManager.saveSystemApp(DeviceTools.getQuickDialApps(context))
        }
        Logger.log("saveSystemApp " + SessionManager.getSystemApps().size)

        // The supervise list and the self list are fetched in parallel, and either may finish
        // first. Each result is stored under its own flag before syncWhiteList runs. Whichever
        // finishes last therefore syncs with both lists stored.
        val map = mutableMapOf<String, Any?>("status" to 1, "type" to "supervise")
        launch(
            getNewCall = { apiService.queryLockCanUseApp(map) },
            onSuccess = { lockApps ->
                SessionManager.setLockApps(false, (lockApps as? MutableList<AppItem2>) ?: ArrayList<AppItem2>())
                syncWhiteList()
            },
            onFailed = { _, _ -> }
        )

        // The self list is stored with flag true; the supervise list above is stored with false.
        val map1 = mutableMapOf<String, Any?>("status" to 1, "type" to "self")
        launch(
            getNewCall = { apiService.queryLockCanUseApp(map1) },
            onSuccess = { selfApps ->
                SessionManager.setLockApps(true, (selfApps as? MutableList<AppItem2>) ?: ArrayList<AppItem2>())
                syncWhiteList()
            },
            onFailed = { _, _ -> }
        )

        launch(
            getNewCall = { apiService.queryLockSetting() },
            onSuccess = { },
            onFailed = { _, _ -> }
        )

        launch(
            getNewCall = { apiService.queryLockBackground() },
            onSuccess = { }
        )
    }

    fun queryMobileApp(ip: String? = null) {
        launch(
            getNewCall = { apiService.queryMobileApp(ip) },
            onSuccess = { mobileAppLiveData.value = it ?: arrayListOf() },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                mobileAppLiveData.value = arrayListOf()
            }
        )
    }

    // 锁定会话进行中时，按任务类型（是否休息）刷新会话白名单
    fun syncWhiteList() {
        val session = LockController.getSession()
        // Any exception from the session is swallowed, because this method is called from network
        // callbacks.
        try {
            // The white list is replaced only while a lock session is running. When the session is
            // idle, nothing changes.
            if (!session.isIdle()) {
                val whiteList = ArrayList<AppItem2>()
                // Rest tasks use getWhiteList(false) and all other tasks use getWhiteList(true). A
                // task with no type counts as a non-rest task.
                val isRest = session.getTask()?.type == "rest"
                for (app in SessionManager.getWhiteList(!isRest)) {
                    whiteList.add(app)
                }
                Logger.log("白名单个数：" + whiteList.size)
                // The session gets a new list built here, not the list returned by SessionManager.
                session.setWhiteList(whiteList)
            }
        } catch (e: Exception) { }
    }

    fun appUse(appUsageTimeManager: AppUsageTimeManager, packageName: String, self: Boolean) {
        if (self) {
            // For the user's own device, usage comes from local stats and no request is sent.
            val todayData = appUsageTimeManager.getDailyUsage(0, packageName)
            val sevenData = appUsageTimeManager.getWeeklyUsage(packageName)
            appUsageLiveData.value = todayData to sevenData
            return
        }
        val map = mutableMapOf<String, Any?>("package_name" to packageName)
        launch(
            getNewCall = { apiService.appUse(map) },
            onSuccess = { result ->
                val chartData = result?.today?.chart
                val todayData = ArrayList<UsageRecord>()
                var total = 0L
                chartData?.x?.forEachIndexed { index, _ ->
                    // 接口返回分钟数，换算为毫秒
                    val duration = parseOrDefault(chartData.y?.get(index), 0) * 60000L
                    total += duration
                    // Every hourly point for today is stamped with the current time. Only the
                    // duration and the order of the points tell the points apart.
                    todayData.add(UsageRecord(System.currentTimeMillis(), duration))
                }

                val sevenData = ArrayList<UsageRecord>()
                total = 0L
                val sevenChart = result?.last_seven_day?.chart
                sevenChart?.x?.forEachIndexed { index, day ->
                    val duration = parseOrDefault(sevenChart.y?.get(index), 0) * 60000L
                    total += duration
                    var time = 0L
                    try {
                        // Day labels come as "MM/dd" with no year. If a label fails to parse, its
                        // record keeps time 0 rather than dropping the point, so the seven-day
                        // list still lines up with the labels.
                        time = DateUtil.parse(day, "MM/dd").time
                    } catch (e: Exception) { }
                    sevenData.add(UsageRecord(time, duration))
                }
                appUsageLiveData.value = todayData to sevenData
            }
        )
    }

    fun getShareConfig() {
        val map = mutableMapOf<String, Any?>()
        launch(
            getNewCall = { apiService.getShareConfig(map) },
            onSuccess = { shareConfigLiveData.value = it }
        )
    }

    fun bindFreeVip(userTeacherId: Int?) {
        // A missing id is sent as -1 rather than leaving the key out.
        val map = mutableMapOf<String, Any?>("student_id" to (userTeacherId ?: -1))
        launch(
            getNewCall = { apiService.bindFreeVip(map) },
            onSuccess = { getResultLiveData().value = it }
        )
    }

    fun bindStudentCheck(id: Int, agree: Boolean) {
        // Approval is sent as state 1 and refusal as -1.
        val map = mutableMapOf<String, Any?>("id" to id, "state" to if (agree) 1 else -1)
        launch(
            getNewCall = { apiService.bindStudentCheck(map) },
            onSuccess = { getUserProfile() }
        )
    }

    fun bindStudentSearch() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.bindStudentSearch(map) },
            onSuccess = { studentSearchLiveData.value = it },
            onFailed = { _, _ -> }
        )
    }

    fun updateWhiteState(id: Int, good: Boolean) {
        // A good state is sent as 1 and a bad one as -1.
        val map = mutableMapOf<String, Any?>("id" to id, "state" to if (good) 1 else -1)
        launch(
            getNewCall = { apiService.updateWhiteState(map) },
            onSuccess = { }
        )
    }

    fun joinClass(teamId: String, type: String) {
        val map = mutableMapOf<String, Any?>("team_id" to teamId, "type" to type)
        launch(
            getNewCall = { apiService.joinClass(map) },
            onSuccess = { joinClassLiveData.value = true }
        )
    }

    fun familyStudentList() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.familyStudentList(map) },
            onSuccess = { familyStudentLiveData.value = it ?: arrayListOf() },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                familyStudentLiveData.value = arrayListOf()
            }
        )
    }

    fun queryClassList() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.queryClassList(map) },
            onSuccess = { classListLiveData.value = it ?: arrayListOf() },
            onFailed = { _, msg ->
                ToastUtils.t(msg)
                classListLiveData.value = arrayListOf()
            }
        )
    }

    fun queryDistributorTransfer() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.queryDistributorTransfer(map) },
            onSuccess = { msg -> msg?.id?.toInt()?.let { distributorLiveData.value = msg } },
            onFailed = { _, _ -> }
        )
    }

    fun checkStudentWhiteApp(whiteId: String, reason: String?, approve: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to whiteId)
        // The remark key is sent only for a non-blank reason.
        if (!reason.isNullOrBlank()) {
            map["remark"] = reason
        }
        // Approve is sent as 1 and reject as -1.
        map["status"] = if (!approve) -1 else 1
        launch(
            getNewCall = { apiService.checkStudentWhiteApp(map) },
            onSuccess = {
                ToastUtils.t("审核成功")
                getResultLiveData().value = it
            }
        )
    }

    fun deleteStudentWhiteApp(id: String, yes: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to id)
        launch(
            getNewCall = { apiService.deleteStudentWhiteApp(yes, map) },
            onSuccess = {
                ToastUtils.t("删除成功")
                getResultLiveData().value = it
            }
        )
    }

    fun studentVipList(inviteCode: String? = null) {
        // The invite_code key is omitted when no code is given.
        val map = mutableMapOf<String, Any?>().apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            getNewCall = { apiService.studentVipList(map) },
            onSuccess = { studentVipLiveData.value = it }
        )
    }

    fun studentExitCodeRead(yes: Boolean) {
        val map = mutableMapOf<String, Any?>()
        launch(
            getNewCall = { apiService.studentExitCodeRead(yes, map) },
            onSuccess = { getResultLiveData().value = true },
            onFailed = { _, _ -> getResultLiveData().value = false }
        )
    }

    /**
     * The same single-item list is emitted whether the request succeeds or fails, so the screen
     * always gets the passed record.
     */
    fun bindStudentVip(enabled: Boolean, all: CheckinRecord) {
        val map = mutableMapOf<String, Any?>()
        launch(
            showMsg = false,
            getNewCall = { apiService.studentExitCodeList(enabled, map) },
            onSuccess = { vipListLiveData.value = listOf(all) },
            onFailed = { _, _ -> vipListLiveData.value = listOf(all) }
        )
    }

    fun submitStudentVip(studentId: String, vipId: String, wechat: Boolean, inviteCode: String?) {
        if (wechat) {
            submitStudentVipForWx(studentId, vipId, inviteCode)
        } else {
            submitStudentVipForAlipay(studentId, vipId, inviteCode)
        }
    }

    fun submitStudentVipForAlipay(studentId: String, vipId: String, inviteCode: String?) {
        val map = mutableMapOf<String, Any?>(
            "student_id" to studentId,
            "vip_id" to vipId,
            "paymethod" to "alipay"
        ).apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            getNewCall = { apiService.submitStudentVipForAlipay(map) },
            onSuccess = { emitPayResult(null, it?.pay, false) }
        )
    }

    fun submitStudentVipForWx(studentId: String, vipId: String, inviteCode: String?) {
        val map = mutableMapOf<String, Any?>(
            "student_id" to studentId,
            "vip_id" to vipId,
            "paymethod" to "wechat"
        ).apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            getNewCall = { apiService.submitStudentVipForWx(map) },
            onSuccess = { emitPayResult(it?.pay, null, true) }
        )
    }

    // 邀请码为空时直接下单支付，否则先提交邀请码
    fun submitDealerOrder(id: String, wechat: Boolean, code: String?) {
        // A null or blank code skips the invite-code request and goes straight to payment.
        if (code.isNullOrBlank()) {
            submitDealerPayment(id, wechat)
        } else {
            val map = mutableMapOf<String, Any?>("invite_code" to code)
            // Payment starts only after the invite code is accepted. If that request fails, no
            // payment is made.
            launch(
                getNewCall = { apiService.submitDealerOrder(map) },
                onSuccess = { submitDealerPayment(id, wechat) }
            )
        }
    }

    fun submitDealerPayment(dealerId: String?, wechat: Boolean) {
        if (wechat) {
            submitDealerByWx(dealerId)
        } else {
            submitDealerAlipay(dealerId)
        }
    }

    fun submitDealerAlipay(dealerId: String?) {
        val map = mutableMapOf<String, Any?>("paymethod" to "alipay", "dealer_id" to dealerId)
        launch(
            getNewCall = { apiService.submitDealerAlipay(map) },
            onSuccess = { emitPayResult(null, it?.pay, false) }
        )
    }

    fun submitDealerByWx(dealerId: String?) {
        val map = mutableMapOf<String, Any?>("paymethod" to "wechat", "dealer_id" to dealerId)
        launch(
            getNewCall = { apiService.submitDealerByWx(map) },
            onSuccess = { emitPayResult(it?.pay, null, true) }
        )
    }

    fun uploadFile(file: File) {
        launch(
            getNewCall = { apiService.uploadFile(file) },
            onSuccess = { urlLiveData.value = it?.url.nullToEmpty() }
        )
    }
}
