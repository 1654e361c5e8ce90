package com.dalnetra.heteronomy

import app.model.CheckinRecord
import app.model.CourseItem
import app.model.FriendRequest
import app.model.OrderStatus
import app.model.StudentInfo2
import app.model.UsageStats2
import app.model.UserProfile
import app.network.ApiClient
import ib.ApiResult

class CommonViewModel {



    class BindStudentSearchCoroutine(private val map : Map<String,Any>){
        suspend operator fun invoke():ApiResult<FriendRequest> = ApiClient.apiService.searchUserBind(map)
    }

    class StudentVipListCoroutine(private val map: Map<String, Any>) {
        suspend operator fun invoke(): ApiResult<List<CourseItem>> =
            ApiClient.apiService.searchVipList(map)
    }

    class QueryClassListCoroutine(private val map: Map<String, Any>) {
        suspend operator fun invoke(): ApiResult<List<StudentInfo2>> =
            ApiClient.apiService.queryTeamList(map)
    }


    class BindStudentCheckCoroutine(private val map: Map<String, Any>) {
        suspend operator fun invoke(): ApiResult<Any> =
            ApiClient.apiService.getBindStudentCheck(map)
    }

    class JoinClassCoroutine(private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<Any> = ApiClient.apiService.joinTeam(map)
    }

    class BindFreeVipCoroutine(private val map: Map<String, Any>) {
        suspend operator fun invoke(): ApiResult<Any> =
            ApiClient.apiService.bindFreeVipStudent(map)
    }

    class SubmitDealerAlipayCoroutine(private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<OrderStatus> = ApiClient.apiService.submitAlipayOrder(map)
    }

    class StudentExitCodeReadCoroutine(private val isTeacher: Boolean, private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<Any> {
            // The role flag only picks the endpoint; the same map is sent to either one.
            return if(isTeacher) ApiClient.apiService.teacherStudentLogoutMarkRead(map)
            else ApiClient.apiService.familyStudentLogoutMarkRead(map)
        }
    }

    class AppUseCoroutine(private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<UsageStats2> = ApiClient.apiService.appUse(map)
    }

    class UserProfileCoroutine(private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<UserProfile> = ApiClient.apiService.getUserProfile(map)
    }

    class AgreementCoroutine(private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<String> = ApiClient.apiService.getAgreementConfig(map)
    }

    /**
     * Teacher and family roles read from separate list endpoints that share one result type.
     */
    class StudentExitCodeListCoroutine(private val isTeacher : Boolean, private val map: Map<String, Any>){
        suspend operator fun invoke():ApiResult<MutableList<CheckinRecord>> {
            return if(isTeacher){
                ApiClient.apiService.teacherStudentLogoutMessageList(map)
            }else{
                ApiClient.apiService.familyStudentLogoutMessageList(map)
            }
        }
    }

    class StudentExitCodeListMerger(
        private val record: CheckinRecord?,
        private val parent: CommonViewModel
    ) {
        suspend operator fun invoke(
            records: MutableList<CheckinRecord>?
        ) {
            // A null list from the caller is treated as empty, so a lone record can still be
            // published.
            val list = records ?: mutableListOf()

            record?.let { rec ->
                // 判断是否已经存在相同的记录
                val isExist = list.any {
                    // Two records count as the same when both code and nickname match; other
                    // fields are ignored, so a newer copy never replaces an existing one.
                    it.code == rec.code && it.nickname == rec.nickname
                }

                // Appends only when absent, keeping the incoming order and putting the new record
                // last; a null record leaves the list unchanged.
                if (!isExist) {
                    list.add(rec)
                }
            }

            // The merged list replaces the whole value of studentVips rather than adding to it.
            parent.studentVips.value = list
        }
    }


    class SelectedItemCallback(
        private val item: CheckinRecord?,
        private val parent: CommonViewModel
    ) {
        fun onSelected(position: Int, value: String) {
            // With no record, selection does nothing and the current studentVips value is kept.
            val itemNonNull = item ?: return
            // Selecting narrows studentVips to this single record, dropping all others; position
            // and value are not used.
            parent.studentVips.value = mutableListOf(itemNonNull)
        }
    }
}
