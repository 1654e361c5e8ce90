package app.tools

import app.model.NoticeInfo
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/** The reminders made on this device: a JSON list in SpStore, one for each account (SessionManager.key). */
object NoticeStore {
    private const val NOTICE_LIST_KEY: String = "KEY_NOTICE_LIST"

    fun getNotices(): ArrayList<NoticeInfo> {
        // The key differs for each account, so each account sees only its own list.
        val json = SpStore.getString(SessionManager.key(NOTICE_LIST_KEY)) ?: return ArrayList()
        // Any parse failure returns a fresh empty list.
        return try {
            // The parameterized type makes Gson build NoticeInfo objects instead of maps.
            GsonUtils.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, NoticeInfo::class.java).type)
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun getNotice(id: String): NoticeInfo? = getNotices().find { it.id == id }

    /** Saves [notice] in place of the one with its id, or adds it at the end. */
    fun saveNotice(notice: NoticeInfo) {
        val list = getNotices()
        val index = list.indexOfFirst { it.id == notice.id }
        // A notice with a null id replaces the first stored notice whose id is also null.
        if (index >= 0) list[index] = notice else list.add(notice)
        SpStore.putValue(SessionManager.key(NOTICE_LIST_KEY), GsonUtils.toJson(list))
    }
}
