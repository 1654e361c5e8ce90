/*
 * A shared view model whose methods each build a request map, hand a call to launch and write the
 * result into one of its LiveData fields for screens to observe. Many list queries toast the
 * failure message and publish an empty list, so an observer gets a value on both success and
 * failure. The lock-screen path runs in two steps: queryLockApps stores the white lists in
 * SessionManager, and syncWhiteList copies the right one into the running LockController session.
 * Payments run submitDealerOrder or submitStudentVip, then an Alipay or WeChat submit, then
 * emitPayResult, which fills dealerPay.
 */
package com.dalnetra.heteronomy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ext.nullToEmpty
import app.ext.parseOrDefault
import app.lock.LockController
import app.log.Logger
import app.model.AppItem
import app.model.AppItem2
import app.model.CheckinRecord
import app.model.ConfigInfo
import app.model.CourseItem
import app.model.FriendRequest
import app.model.MessageInfo
import app.model.PayInfo
import app.model.ShareInfo
import app.model.StudentDetail
import app.model.StudentInfo
import app.model.StudentInfo2
import app.model.StudentList
import app.model.UserProfile
import app.network.ApiClient
import app.tools.DeviceTools
import app.tools.RoleChecker
import app.tools.SessionManager
import model.UsageRecord
import com.blankj.utilcode.util.ToastUtils
import com.dalnetra.heteronomy.common.appusage.AppUsageTimeManager
import com.igexin.sdk.PushManager
import java.io.File
import util.DateUtil

open class CommonViewModel : BaseViewModel() {

    /**
     * Set only by uploadFile, from the upload result's url.
     */
    val url = MutableLiveData<String>()
    val studentList = MutableLiveData<List<StudentInfo>>()
    /**
     * Holds the requested type together with the content, so an observer can tell which agreement
     * arrived when several types are queried.
     */
    val agreement = MutableLiveData<Pair<Int, String>>()
    /**
     * Set to null when the request fails, so observers must treat null as "no config".
     */
    val systemInfo = MutableLiveData<ConfigInfo?>()

    val userProfile = MutableLiveData<UserProfile?>()
    /**
     * Written only by fetchUserProfile, and only ever with true.
     */
    val bindResult = MutableLiveData<Any?>()
    /**
     * Shared by the parent and teacher white-app queries, so whichever finishes last decides its
     * value.
     */
    val whiteAppParent = MutableLiveData<StudentList?>()
    val mobileApps = MutableLiveData<List<AppItem>>()

    /**
     * The first list holds today's records and the second the seven-day records, filled from the
     * device or the server by queryAppUse.
     */
    val appUsage = MutableLiveData<Pair<List<UsageRecord>, List<UsageRecord>>>()

    val shareInfo = MutableLiveData<ShareInfo?>()
    val studentSearch = MutableLiveData<FriendRequest?>()

    val joinClassLiveData = MutableLiveData<Boolean>()
    val students = MutableLiveData<List<StudentDetail>>()

    val classListData = MutableLiveData<List<StudentInfo2>>()

    /**
     * Holds the WeChat pay info, the Alipay pay string and a WeChat flag; the submit methods fill
     * only one of the first two.
     */
    val dealerPay = MutableLiveData<Triple<PayInfo?, String?, Boolean>>()

    /**
     * Written only when the fetched message has a non-null id.
     */
    val distributor = MutableLiveData<MessageInfo>()

    val members = MutableLiveData<List<CourseItem>?>()

    val studentVips = MutableLiveData<List<CheckinRecord>>()

    /**
     * All four payment submit methods end here: WeChat calls pass (pay, null, true) and Alipay
     * calls pass (null, pay, false).
     */
    fun emitPayResult(pay: PayInfo?, alipay: String?, wechatPay: Boolean) {
        dealerPay.value = Triple(pay, alipay, wechatPay)
    }

    fun queryAgreement(type: Int) {
        val map = mutableMapOf<String, Any?>("type" to type)
        launch(
            call = { ApiClient.apiService.getContentAgreement(map) },
            success = { content -> agreement.value = type to content.nullToEmpty() }
        )
    }

    fun querySystemInfo() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = systemInfoContinuation(map),
            success = { config -> systemInfo.value = config },
            failed = { _, _ -> systemInfo.value = null }
        )
    }

    /**
     * A null result or null data is published as an empty list, the same as a failure.
     */
    fun queryTeacherStudentMainList(selectedPage: Int, gradeId: String) {
        val map = mutableMapOf<String, Any?>("page" to selectedPage, "team_id" to gradeId)
        launch(
            showLoading = false,
            call = teacherStudentMainListContinuation(map),
            success = { result -> studentList.value = result?.data ?: arrayListOf() },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                studentList.value = arrayListOf()
            }
        )
    }

    /**
     * Despite its name, the call sends an empty map to updateUser and treats the reply as the
     * current profile.
     */
    fun fetchUserProfile() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = { ApiClient.apiService.updateUser(map) },
            success = { data ->
                val application = App.AppConfig.getApplication()
                if (application != null) {
                    // A failure to bind the push alias is swallowed, so the profile is still saved
                    // and published.
                    try {
                        PushManager.getInstance().bindAlias(
                            application,
                            data?.username.nullToEmpty()
                        )
                    } catch (e: Exception) { }
                }
                val oldStudent = RoleChecker.isStudent()
                SessionManager.saveUser(data)
                val newStudent = RoleChecker.isStudent()
                userProfile.value = data
                // 身份刚变为学生时通知界面
                if (newStudent && !oldStudent) {
                    // isStudent is read before and after saveUser. If it was false and is now
                    // true, true is emitted; a user who was already a student emits nothing.
                    bindResult.value = true
                }
            }
        )
    }

    /**
     * Differs from queryWhiteAppTeacher only in the continuation it calls; both publish to
     * whiteAppParent.
     */
    fun queryWhiteAppParent(userId: String) {
        val map = mutableMapOf<String, Any?>("student_id" to userId)
        launch(
            call = getStudentWhiteAppListParentContinuation(map),
            success = { result -> whiteAppParent.value = result },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                whiteAppParent.value = null
            }
        )
    }

    fun queryWhiteAppTeacher(userId: String) {
        val map = mutableMapOf<String, Any?>("student_id" to userId)
        launch(
            call = getStudentWhiteAppListTeacherContinuation(map),
            success = { result -> whiteAppParent.value = result },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                whiteAppParent.value = null
            }
        )
    }

    /**
     * Starts four independent requests: the supervise list, the self list, the device app list and
     * the lock background image.
     */
    fun queryLockApps(context: Context) {
        // The quick-dial apps are read from the device only while the cache is empty, so later
        // calls reuse the stored list.
        if (SessionManager.systemApps.isEmpty()) {
            SessionManager.saveSystemApps(DeviceTools.getQuickDialApps(context))
        }
        Logger.log("saveSystemApp " + SessionManager.systemApps.size)

        // The supervise list is saved under false and the self list under true, the flag
        // syncWhiteList later selects with. Each success calls syncWhiteList so a running session
        // picks up the new list.
        val map = mutableMapOf<String, Any?>("status" to 1, "type" to "supervise")
        launch(
            call = { queryLockCanUseApp(map) },
            success = { lockApps ->
                SessionManager.saveWhiteApps(false, lockApps ?: ArrayList())
                syncWhiteList()
            },
            failed = NoopIntStringFunction
        )

        val map1 = mutableMapOf<String, Any?>("status" to 1, "type" to "self")
        launch(
            call = queryLockCanUseAppContinuation(map1),
            success = { selfApps ->
                SessionManager.saveWhiteApps(true, selfApps ?: ArrayList())
                syncWhiteList()
            },
            failed = NoopIntStringFunctionTwo
        )

        // The installed apps are read on the device and kept for the lock screen.
        launch(
            call = queryLockCanUseAppFetchContinuation(),
            success = queryLockCanUseAppStoreContinuation(),
            failed = NoopIntStringFunctionThree
        )

        // No failure handler is given for the background image request.
        launch(
            call = { queryLockCanUseAppTen() },
            success = { storeLockBackImage(it) }
        )
    }

    /**
     * A null result and a failure both publish an empty list.
     */
    fun queryMobileApp(key: String) {
        launch(
            call = queryMobileAppContinuation(key),
            success = { mobileApps.value = it ?: arrayListOf() },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                mobileApps.value = arrayListOf()
            }
        )
    }

    // 锁定会话进行中时，按任务类型（是否休息）刷新会话白名单
    fun syncWhiteList() {
        // The session is read once, so all checks below apply to the same object.
        val session = LockController.session
        // Any exception while building the list is swallowed, leaving the session's current white
        // list in place.
        try {
            // When the session is idle nothing is copied; lists saved in the meantime reach the
            // session only on a later call made while it is running.
            if (!session.isIdle) {
                // A fresh list replaces the session's white list rather than adding to it.
                val whiteList = ArrayList<AppItem2>()
                // Rest tasks use the list stored under false and all other tasks the list under
                // true. A task with no type counts as a non-rest task.
                val isRest = session.task?.type == "rest"
                // For a "rest" task isRest is true, so getWhiteApps(false) returns the supervise
                // list; any other task gets getWhiteApps(true), the self list.
                for (app in SessionManager.getWhiteApps(!isRest)) {
                    whiteList.add(app)
                }
                Logger.log("白名单个数：" + whiteList.size)
                session.whiteList = whiteList
            }
        } catch (e: Exception) { }
    }

    /**
     * When self is true, the data comes from the local AppUsageTimeManager and no request is made;
     * otherwise the server's chart data is turned into usage records.
     */
    fun queryAppUse(appUsageTimeManager: AppUsageTimeManager, packageName: String, self: Boolean) {
        if (self) {
            val todayData = appUsageTimeManager.getDailyUsage(0, packageName)
            val sevenData = appUsageTimeManager.getWeeklyUsage(packageName)
            appUsage.value = todayData to sevenData
            return
        }
        val map = mutableMapOf<String, Any?>("package_name" to packageName)
        launch(
            call = { ApiClient.apiService.getTaskAppUseDetail(map) },
            success = { result ->
                val chartData = result?.today?.chart
                val todayData = ArrayList<UsageRecord>()
                var total = 0L
                chartData?.x?.forEachIndexed { index, _ ->
                    // 接口返回分钟数，换算为毫秒
                    val duration = parseOrDefault(chartData.y?.get(index), 0) * 60000L
                    total += duration
                    // Every today record is stamped with the current time, not with its x label.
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
                        // Labels are read with the pattern "MM/dd", such as "03/15"; if parsing
                        // throws, the record keeps time 0.
                        time = DateUtil.parse(day.orEmpty(), "MM/dd").time
                    } catch (e: Exception) { }
                    // One record is added per x label, so the list has as many entries as the
                    // chart has labels.
                    sevenData.add(UsageRecord(time, duration))
                }
                appUsage.value = todayData to sevenData
            }
        )
    }

    fun fetchShareInfo() {
        val map = mutableMapOf<String, Any?>()
        launch(
            call = getShareConfigContinuation(map),
            success = { shareInfo.value = it }
        )
    }

    /**
     * A null id is sent as -1.
     */
    fun bindFreeVip(userTeacherId: Int?) {
        val map = mutableMapOf<String, Any?>("student_id" to (userTeacherId ?: -1))
        launch(
            call = { ApiClient.apiService.bindDealerVipStudent(map) },
            success = { resultLiveData.value = it }
        )
    }

    /**
     * Agreeing sends state 1 and refusing sends -1. On success the profile is fetched again, which
     * may emit bindResult if the user has just become a student.
     */
    fun bindStudentCheck(id: Int, agree: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to id, "state" to if (agree) 1 else -1)
        launch(
            call = { ApiClient.apiService.getUserBindState(map) },
            success = { fetchUserProfile() }
        )
    }

    /**
     * Runs without a loading indicator, and its failure goes to noOpIntStringHandler.
     */
    fun queryBindApply() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = { ApiClient.apiService.searchUserBind(map) },
            success = { studentSearch.value = it },
            failed = noOpIntStringHandler
        )
    }

    /**
     * Sends state 1 or -1 to checkDistributorTransfer and passes the reply to
     * checkDistributorTransferEffect.
     */
    fun updateWhiteState(id: Int, good: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to id, "state" to if (good) 1 else -1)
        launch(
            call = { checkDistributorTransfer(map) },
            success = { checkDistributorTransferEffect(it) }
        )
    }

    fun joinClass(teamId: String, type: String) {
        val map = mutableMapOf<String, Any?>("team_id" to teamId, "type" to type)
        launch(
            call = { ApiClient.apiService.joinTeam(map) },
            success = { joinClassLiveData.value = true }
        )
    }

    fun queryFamilyStudentList() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = { familyStudentList(map) },
            success = { students.value = it ?: arrayListOf() },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                students.value = arrayListOf()
            }
        )
    }

    fun loadClassList() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = { ApiClient.apiService.getTeacherTeam(map) },
            success = { classListData.value = it ?: arrayListOf() },
            failed = { _, msg ->
                ToastUtils.showShort(msg)
                classListData.value = arrayListOf()
            }
        )
    }

    /**
     * A reply without an id leaves distributor at its previous value.
     */
    fun queryDistributorTransfer() {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = { com.dalnetra.heteronomy.queryDistributorTransfer(map) },
            success = { msg -> msg?.id?.let { distributor.value = msg } },
            failed = secondNoOpIntStringHandler
        )
    }

    /**
     * A blank or null reason sends no remark. approve = false sends status -1 and true sends
     * status 1.
     */
    fun checkStudentWhiteApp(whiteId: String, reason: String?, approve: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to whiteId)
        if (!reason.isNullOrBlank()) {
            map["remark"] = reason
        }
        map["status"] = if (!approve) -1 else 1
        launch(
            call = { com.dalnetra.heteronomy.checkStudentWhiteApp(map) },
            success = {
                ToastUtils.showShort("审核成功")
                resultLiveData.value = it
            }
        )
    }

    /**
     * isTeacher picks the endpoint inside the top-level deleteStudentWhiteApp; on success a toast
     * is shown and the reply goes to resultLiveData.
     */
    fun deleteStudentWhiteApp(id: String, isTeacher: Boolean) {
        val map = mutableMapOf<String, Any?>("id" to id)
        launch(
            call = { com.dalnetra.heteronomy.deleteStudentWhiteApp(isTeacher, map) },
            success = {
                ToastUtils.showShort("删除成功")
                resultLiveData.value = it
            }
        )
    }

    /**
     * invite_code is sent only when a code is given.
     */
    fun queryStudentVipList(inviteCode: String? = null) {
        val map = mutableMapOf<String, Any?>().apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            call = { ApiClient.apiService.getUserVipRecords(map) },
            success = { members.value = it }
        )
    }

    /**
     * The teacher or family endpoint is chosen by isTeacher. resultLiveData gets true on success
     * and false on failure.
     */
    fun readStudentExitCode(isTeacher: Boolean) {
        val map = mutableMapOf<String, Any?>()
        launch(
            call = {
                if (isTeacher) ApiClient.apiService.readTeacherStudentLogout(map)
                else ApiClient.apiService.readFamilyStudentLogout(map)
            },
            success = { resultLiveData.value = true },
            failed = { _, _ -> resultLiveData.value = false }
        )
    }

    /**
     * Teacher and family roles read from separate list endpoints that share one result type. The
     * passed record is added to the fetched list unless a record with the same code and nickname
     * is already there; if the request fails, the screen gets the passed record alone.
     */
    fun bindStudentVip(isTeacher: Boolean, record: CheckinRecord?) {
        val map = mutableMapOf<String, Any?>()
        launch(
            showLoading = false,
            call = {
                if (isTeacher) ApiClient.apiService.getTeacherStudentLogout(map)
                else ApiClient.apiService.getFamilyStudentLogout(map)
            },
            success = { records ->
                // A null list is treated as empty, so a lone record can still be published.
                val list = records?.toMutableList() ?: mutableListOf()
                record?.let { rec ->
                    // 判断是否已经存在相同的记录
                    val isExist = list.any { it.code == rec.code && it.nickname == rec.nickname }
                    // For example, if the fetched list already holds a record with code "A1" and
                    // the same nickname, the passed record is not added again.
                    if (!isExist) {
                        list.add(rec)
                    }
                }
                studentVips.value = list
            },
            failed = { _, _ ->
                // With no record the current studentVips value is kept.
                record?.let { studentVips.value = mutableListOf(it) }
            }
        )
    }

    /**
     * Routes to the WeChat submit when wechat is true and to the Alipay submit otherwise, with the
     * same arguments.
     */
    fun submitStudentVip(studentId: String, vipId: String, wechat: Boolean, inviteCode: String?) {
        if (wechat) {
            submitStudentVipForWx(studentId, vipId, inviteCode)
        } else {
            submitStudentVipForAlipay(studentId, vipId, inviteCode)
        }
    }

    /**
     * The reply's pay string goes into the Alipay slot of dealerPay.
     */
    fun submitStudentVipForAlipay(studentId: String, vipId: String, inviteCode: String?) {
        val map = mutableMapOf<String, Any?>(
            "student_id" to studentId,
            "vip_id" to vipId,
            "paymethod" to "alipay"
        ).apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            call = { com.dalnetra.heteronomy.submitStudentVipForAlipay(map) },
            success = { emitPayResult(null, it?.pay, false) }
        )
    }

    /**
     * The reply's pay object goes into the WeChat slot of dealerPay.
     */
    fun submitStudentVipForWx(studentId: String, vipId: String, inviteCode: String?) {
        val map = mutableMapOf<String, Any?>(
            "student_id" to studentId,
            "vip_id" to vipId,
            "paymethod" to "wechat"
        ).apply { inviteCode?.let { put("invite_code", it) } }
        launch(
            call = { com.dalnetra.heteronomy.submitStudentVipForWx(map) },
            success = { emitPayResult(it?.pay, null, true) }
        )
    }

    // 邀请码为空时直接下单支付，否则先提交邀请码
    fun submitDealerOrder(id: String, wechat: Boolean, code: String?) {
        // A code made only of spaces counts as empty. With a code, payment starts only after the
        // invite code is submitted without error.
        if (code.isNullOrBlank()) {
            submitDealerPayment(id, wechat)
        } else {
            val map = mutableMapOf<String, Any?>("invite_code" to code)
            launch(
                call = { com.dalnetra.heteronomy.submitDealerOrder(map) },
                success = { submitDealerPayment(id, wechat) }
            )
        }
    }

    /**
     * dealerId may be null and is passed on unchanged.
     */
    fun submitDealerPayment(dealerId: String?, wechat: Boolean) {
        if (wechat) {
            submitDealerByWx(dealerId)
        } else {
            submitDealerAlipay(dealerId)
        }
    }

    /**
     * Unlike submitDealerOrder above, this calls ApiClient.apiService.submitDealerOrder directly
     * with the pay method and dealer id.
     */
    fun submitDealerAlipay(dealerId: String?) {
        val map = mutableMapOf<String, Any?>("paymethod" to "alipay", "dealer_id" to dealerId)
        launch(
            call = { ApiClient.apiService.submitDealerOrder(map) },
            success = { emitPayResult(null, it?.pay, false) }
        )
    }

    fun submitDealerByWx(dealerId: String?) {
        val map = mutableMapOf<String, Any?>("paymethod" to "wechat", "dealer_id" to dealerId)
        launch(
            call = { com.dalnetra.heteronomy.submitDealerByWx(map) },
            success = { emitPayResult(it?.pay, null, true) }
        )
    }

    /**
     * The uploaded file's url is published through url for the screen that started the upload.
     */
    fun uploadFile(file: File) {
        launch(
            call = uploadFileContinuation(file),
            success = { url.value = it?.url.nullToEmpty() }
        )
    }
}
