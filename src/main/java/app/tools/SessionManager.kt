/*
 * Keeps login state and device settings in SpStore: plain values are stored directly, and objects
 * and lists are stored as JSON through GsonUtils. Some keys are shared by every account. Others
 * pass through key(), which adds the id of the stored profile, so saveUser must run before
 * per-user values are read or written. Getters return null or a new empty list when a value is
 * missing or fails to parse, so callers never see a parse exception. clearUserData unbinds the
 * push alias using the saved phone, then removes the token and the profile, and many one-line
 * functions only forward to these accessors.
 */
package app.tools

import app.socket.SocketManager
import com.dalnetra.heteronomy.App
import com.igexin.sdk.PushManager
import app.ext.notNull
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import app.model.AppItem2
import app.model.ConfigInfo
import app.model.PackagePath
import app.model.TaskSchedule
import app.model.UserProfile

object SessionManager {

    /**
     * This key is shared by all accounts and does not go through key(); clearUserData removes it.
     */
    private const val TOKEN_KEY: String = "token"          // token

    // 上次选择的班级
    private const val LAST_CLASS_ID_KEY: String = "last_choose_class_id";

    // 通话中软件
    private const val PKG_NAME_IN_CALL_KEY: String = "KEY_PKG_NAME_IN_CALL";

    // 系统参数
    private const val SYSTEM_PARAMS_KEY: String = "KEY_SYSTEM_PARAMS";

    // 离开模式
    private const val STUDENT_EXIT_KEY: String = "KEY_STUDENT_EXIT";

    // 系统应用
    private const val APP_SYSTEM_KEY: String = "KEY_APP_SYSTEM";

    // 白名单应用
    private const val APP_WHITE_KEY: String = "KEY_APP_WHITE";

    // 当前锁屏背景
    private const val LOCK_BACKGROUND_KEY: String = "KEY_LOCK_BACKGROUND";

    // 当前锁屏任务
    private const val LOCK_TASK_CURRENT_KEY: String = "KEY_LOCK_TASK_CURRENT";

    // 是否同意了隐私
    private const val AGREE_PRIVACY_KEY: String = "KEY_AGREE_PRIVACY";

    // 加锁
    private const val LOCK_APP_KEY: String = "KEY_LOCK_APP";

    // 开机自启
    private const val AUTO_START_KEY: String = "KEY_AUTO_START";

    // 是否设置了电池保活
    private const val SET_BATTERY_KEEP_KEY: String = "KEY_SET_BATTERY_KEEP";

    // ==================================

    // 保存系统应用列表
    fun saveSystemApps(app: List<AppItem2>) {

        // The whole list is written again, replacing any earlier list, under a key shared by all
        // accounts.
        val json = GsonUtils.toJson(app)

        SpStore.putValue(APP_SYSTEM_KEY, json)

    }

    // 保存系统参数
    fun saveSystemParams(system: ConfigInfo) {

        // saveConfig writes through this method, and getConfigInfo parses the same key back.
        val json = GsonUtils.toJson(system)
        SpStore.putValue(SYSTEM_PARAMS_KEY, json)

    }

    fun saveConfig(config: ConfigInfo) = saveSystemParams(config)

    // 系统参数，没有保存过时为 null
    fun getConfigInfo(): ConfigInfo? =
        SpStore.getString(SYSTEM_PARAMS_KEY)?.let { GsonUtils.fromJson(it, ConfigInfo::class.java) }

    // 获取所有系统应用
    val systemApps: MutableList<AppItem2>
        get() {

            // A missing key and a parse failure both give a new empty list; changes to that list
            // are not stored until saveSystemApps is called.
            try {
                val json = SpStore.getString(APP_SYSTEM_KEY)
                json?.let {
                    val list = GsonUtils.fromJson<ArrayList<AppItem2>>(
                        it,
                        TypeToken.getParameterized(ArrayList::class.java, AppItem2::class.java).type
                    )
                    // Covers a stored value that parses to null.
                    return list ?: ArrayList()
                }
            } catch (e: Exception) {
            }
            return ArrayList()
        }

    // 保存离开模式
    fun saveStudentExit() {
        // Stores the time in milliseconds under a per-user key, for example "KEY_STUDENT_EXIT_42"
        // for user id 42.
        SpStore.putValue(key(STUDENT_EXIT_KEY), System.currentTimeMillis())
    }

    fun markPendingLogout() = saveStudentExit()

    // ============================= 白名单 =============================

    // 保存该分组的应用列表
    fun saveWhiteApps(isFull: Boolean, app: List<AppItem2>) {

        val json = GsonUtils.toJson(app)
        // With isFull true and user id 42 the key is "KEY_APP_WHITE_true_42", so each account
        // keeps one list for each isFull value.
        val saveKey = key("${APP_WHITE_KEY}_${isFull}")
        SpStore.putValue(saveKey, json)

    }

    // ============================= 用户凭证 =============================

    // 用户信息
    private const val USER_PROFILE_KEY: String = "user_profile"

    // 保存用户信息
    fun saveUser(user: UserProfile?) {
        // Passing null removes only the profile, and the phone entry stays.
        if (user == null) {
            SpStore.remove(USER_PROFILE_KEY)
        } else {
            val json = GsonUtils.toJson(user)
            // 保存用户手机号码，个推解绑时候要用
            SpStore.putValue(PHONE_KEY, user.username)
            // Once this is saved, key() uses the new profile's id, so later per-user reads and
            // writes go to that account.
            SpStore.putValue(USER_PROFILE_KEY, json)
        }
    }

    // 保存Token
    fun saveToken(token: String) {
        SpStore.putValue(TOKEN_KEY, token)
    }

    private const val PHONE_KEY: String = "phone"            // 电话


    /**
     * The stored JSON is parsed again on every access, including every key() call; a missing or
     * unreadable profile gives null.
     */
    val userProfile: UserProfile?

        get() {
            try {
                val json = SpStore.getString(USER_PROFILE_KEY)
                return GsonUtils.fromJson(json, UserProfile::class.java)
            } catch (e: Exception) {
                return null
            }
        }

    // The names the screens read the stored profile under.
    @JvmName("storedUserProfile")
    fun getUserProfile(): UserProfile? = userProfile
    /**
     * These functions and the property below return the same parsed profile.
     */
    fun currentUser(): UserProfile? = userProfile
    val currentUser: UserProfile? get() = userProfile
    fun currentUserProfile(): UserProfile? = userProfile
    fun getUserInfo(): UserProfile? = userProfile
    fun userProfile(): UserProfile? = userProfile

    // 获取该分组应用列表
    fun getWhiteApps(isFull: Boolean): MutableList<AppItem2> {

        // Uses the same per-user key that saveWhiteApps builds, so the list depends on which
        // profile is stored at the moment of the call.
        try {
            val saveKey = key("${APP_WHITE_KEY}_${isFull}")
            val json = SpStore.getString(saveKey)
            json?.let {
                val list = GsonUtils.fromJson<ArrayList<AppItem2>>(
                    it, TypeToken.getParameterized(ArrayList::class.java, AppItem2::class.java).type
                )

                return list ?: ArrayList()
            }
        } catch (e: Exception) {
            return ArrayList()
        }
        return ArrayList()

    }

    /**
     * Null when no token was saved or after clearUserData.
     */
    val token: String?
        get() = SpStore.getString(TOKEN_KEY)

    /**
     * The property token already compiles to a JVM getter named getToken, so this function needs a
     * different JVM name.
     */
    @JvmName("storedToken")
    fun getToken(): String? = token

    /**
     * Holds the username that saveUser stored.
     */
    val phone: String?
        // 当前登录用户电话
        get() = SpStore.getString(PHONE_KEY)

    fun getSavedPhone(): String? = phone

    // ============================= 应用图标 =============================

    // 应用图标
    private const val APP_ICON_KEY: String = "app_icon"

    // 根据包名获取应用图标路径
    fun getPathForPackage(pkgName: String): String? {

        // Parses the whole list on each call and returns the first entry with a matching package,
        // or null if none matches.
        val iconList = getPackagePaths()

        for (ic in iconList) {
            if (ic.pkgName == pkgName) {
                return ic.path
            }
        }

        return null
    }

    // 保存应用图标缓存 只添加
    fun savePackagePath(pkgName: String, path: String) {

        // The stored list is read, updated and written back as a whole.
        val packagePaths = getPackagePaths()

        var existOld: String? = null
        for (ic in packagePaths) {
            if (ic.pkgName == pkgName) {
                existOld = ic.path
                break
            }
        }

        // Adds an entry only when none exists or its path is blank. If "com.a" already maps to
        // "/x.png", saving "/y.png" keeps "/x.png".
        if (existOld == null || existOld.isBlank()) {
            packagePaths.add(PackagePath(pkgName, path))
        }

        val json = GsonUtils.toJson(packagePaths)
        SpStore.putValue(APP_ICON_KEY, json)

    }

    fun getPackagePaths(): ArrayList<PackagePath> {

        // notNull covers a key that was never written.
        val json = SpStore.getString(APP_ICON_KEY).notNull()
        try {
            val type =
                TypeToken.getParameterized(ArrayList::class.java, PackagePath::class.java).type
            // A parse failure gives a new empty list.
            return GsonUtils.fromJson(json, type)
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    // ============================= 当前锁屏任务 =============================

    // 保存当前任务
    fun saveTaskCurrent(taskCurrent: TaskSchedule) {

        val json = GsonUtils.toJson(taskCurrent)
        // There is one task under a key shared by all accounts, and each save overwrites the last
        // one.
        SpStore.putValue(LOCK_TASK_CURRENT_KEY, json)

    }

    // 保存当前正在通电话的软件
    fun saveInCallPackageName(inCallPackageName: String) {

        SpStore.putValue(PKG_NAME_IN_CALL_KEY, inCallPackageName)

    }

    // 通话中软件的包名
    fun getInCallPackageName(): String? {

        return SpStore.getString(PKG_NAME_IN_CALL_KEY)

    }

    fun getPendingTask(): TaskSchedule? = taskCurrent

    val taskCurrent: TaskSchedule?

        // 获取锁屏任务
        get() {
            try {
                // Null when nothing was saved or when the JSON fails to parse.
                val json = SpStore.getString(LOCK_TASK_CURRENT_KEY) ?: return null
                return GsonUtils.fromJson<TaskSchedule>(
                    json,
                    TypeToken.get(TaskSchedule::class.java).type
                )
            } catch (e: Exception) {
                return null
            }
        }

    // 根据用户id 将本地key进行区分 确保账号可以切换登录
    fun key(key: String): String {
        // For base key "KEY_LOCK_BACKGROUND" and user id 42 this gives "KEY_LOCK_BACKGROUND_42".
        return "${key}_${userProfile?.id.notNull()}"
    }

    // ============================= 上次选择的班级 =============================

    fun saveLastChooseClassId(classId: String) {
        // Stored per account, so a different login reads its own class id.
        SpStore.putValue(key(LAST_CLASS_ID_KEY), classId)
    }

    fun getLastChooseClassId(): String? {
        return SpStore.getString(key(LAST_CLASS_ID_KEY))
    }

    // ============================= 锁屏背景 =============================

    // 保存锁屏背景
    fun saveLockBackground(bg: String) {
        SpStore.putValue(key(LOCK_BACKGROUND_KEY), bg)
    }

    // 获取锁屏背景
    fun getLockBackground(): String {
        // notNull covers an account that never saved a background.
        return SpStore.getString(key(LOCK_BACKGROUND_KEY)).notNull()
    }

    // The image the lock window shows: the lock-screen background the user chose.
    fun iconImage(): String = getLockBackground()

    // ============================= 用户是否同意隐私条款 =============================

    // 同意隐私条款
    fun setAgreePrivacy() {
        // Not stored per account, so the value survives logout and account changes.
        SpStore.putValue(AGREE_PRIVACY_KEY, true)
    }

    // 是否同意隐私
    fun isAgreePrivacy(): Boolean {
        // A key that was never set reads as false.
        return SpStore.getBoolean(AGREE_PRIVACY_KEY) ?: false
    }

    // 退出登录 清除token和用户信息
    fun clearUserData() {
        // If no application is available, unbinding is skipped, but the token and the profile are
        // still removed.
        val app = App.AppConfig.getApplication()
        app?.let {
            // 使用个推的方式 解绑账号
            try {
                // The phone is read before anything is removed; push SDK errors are ignored so
                // that logout continues.
                val phone = this.phone
                if (phone != null && !phone.isBlank()) {
                    PushManager.getInstance().unBindAlias(app, phone, true)
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        // 清除token
        SpStore.remove(TOKEN_KEY)

        // 清除用户信息
        SpStore.remove(USER_PROFILE_KEY)

        // Runs only after the token and the profile have been removed.
        SocketManager.startEngine()
    }

    /**
     * clearSession and clearUserInfo both forward to clearUserData.
     */
    fun clearSession() = clearUserData()

    fun clearUserInfo() = clearUserData()



    // 是否加锁
    fun isLockApp(): Boolean {
        // This flag and the auto-start flag are shared by all accounts, and both read as false
        // until they are saved.
        return SpStore.getBoolean(LOCK_APP_KEY) ?: false
    }

    // ============================= 锁屏设置 =============================

    // 保存是否加锁
    fun saveLockApp(lockApp: Boolean) {
        SpStore.putValue(LOCK_APP_KEY, lockApp)
    }

    // ============================= 开机自启 =============================
    fun saveAutoStart(autoStart: Boolean) {
        SpStore.putValue(AUTO_START_KEY, autoStart)
    }

    // ============================= 是否开启开机自启 =============================

    // 是否开机自启
    fun isAutoStart(): Boolean {
        return SpStore.getBoolean(AUTO_START_KEY) ?: false
    }

}
