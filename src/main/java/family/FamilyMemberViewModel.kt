/*
 * Builds parameter maps for family-member, card exchange, student-info and message requests, and
 * runs each through the inherited launch with false as its first argument. Results land in
 * LiveData fields that screens observe. Adding a member and exchanging a card both write the base
 * class's resultLiveData, while student info, messages and deletion each have their own field.
 * Only the message loader also handles failure.
 */
package family

import androidx.lifecycle.MutableLiveData

import app.model.AppInfo
import app.model.CalendarInfo
import app.model.StudentSummary

import app.network.ApiClient

import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils

class FamilyMemberViewModel : CommonViewModel() {
    val messages = MutableLiveData<List<AppInfo>>()
    val studentInfo = MutableLiveData<StudentSummary>()
    val actionResult = MutableLiveData<Any>()
    val familyMembers = MutableLiveData<List<CalendarInfo>>()
    val delResult = MutableLiveData<Boolean>()

    fun addFamilyMember(familyId: String?, userId: String, name: String, mobile: String, relation: String) {
        val map = LinkedHashMap<String, Any?>()
        // family_id is sent only when given, so a null id leaves the key out of the request.
        if (familyId != null) map["family_id"] = familyId
        map["student_id"] = userId
        map["name"] = name
        map["mobile"] = mobile
        map["relation"] = relation
        // The same field is written by exchangeVip, so an observer cannot tell which of the two
        // calls produced the value.
        launch(false, { ApiClient.apiService.addFamily(map) }, { resultLiveData.value = it })
    }

    fun exchangeVip(studentId: String, code: String, password: String) {
        val map = LinkedHashMap<String, Any?>().apply {
            put("student_id", studentId)
            // The code is sent under the key sn.
            put("sn", code)
            put("password", password)
        }
        launch(false, { ApiClient.apiService.useFamilyCard(map) }, { resultLiveData.value = it })
    }

    /**
     * 查看家庭身份信息
     */
    fun loadFamilyStudentInfo(userId: String) {
        val map = LinkedHashMap<String, Any?>()
        map["student_id"] = userId
        launch(false, { ApiClient.apiService.getFamilyStudentInfo(map) }, { data -> studentInfo.value = data })
    }

    fun loadFamilyMessages(page: Int) {
        val map = LinkedHashMap<String, Any?>()
        map["page"] = page
        launch(
            false, { ApiClient.apiService.getFamilyAppMessage(map) },
            { data -> messages.value = data?.data ?: mutableListOf() },
            { _, m ->
                ToastUtils.showShort(m)
                // On failure the message is toasted and an empty list is still posted, so
                // observers hear back on both paths.
                messages.value = mutableListOf()
            }
        )
    }

    fun deleteFamilyMember(studentId: String, userId: String, del: Boolean) {
        val map = LinkedHashMap<String, Any?>()
        map["student_id"] = studentId
        map["user_id"] = userId
        launch(
            false,
            { ApiClient.apiService.deleteFamily(map) },
            { delResult.value = del }
        )
    }

}
