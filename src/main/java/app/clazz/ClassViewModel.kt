/*
 * Builds request parameter maps for class, leave, audit and rest-schedule operations, runs each
 * through the inherited launch with a call object, and posts the responses into LiveData fields
 * for observers. Every public method follows one shape: fill a mutable String-keyed map, pass a
 * call lambda and a success handler to launch, and in some cases a failed handler. The three
 * repeat-schedule saves flatten a slot list into indexed form keys, set pendingResult to 0, write
 * the shared resultLiveData, and then hand the response to an action object together with this
 * view model. Rest deletions split a "year-month" value and reload that month's detail afterwards,
 * and the list loaders post an empty list on failure so observers still receive a value.
 */
package app.clazz

import androidx.lifecycle.MutableLiveData
import app.model.CalendarInfo
import app.model.ChartData2
import app.model.DateRange
import app.model.RestSlot
import app.model.StudentProfile
import app.model.StudentSummary
import app.model.TeacherSchedule
import app.model.UserAudit
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils

class ClassViewModel : CommonViewModel() {
    /**
     * Nullable because loadClassIndex posts null when the request fails.
     */
    val classIndex = MutableLiveData<ChartData2?>()
    val studentInfoResult = MutableLiveData<StudentSummary>()
    val teachers = MutableLiveData<List<StudentProfile>>()
    /**
     * Only the three repeat-schedule saves write this field, always with 0 and before
     * resultLiveData is set.
     */
    val pendingResult = MutableLiveData<Any>()
    val audits = MutableLiveData<List<UserAudit>>()
    val readTypeResult = MutableLiveData<Any>()
    val exitResult = MutableLiveData<Any>()
    val editResult = MutableLiveData<Any>()
    val studentLeaves = MutableLiveData<List<DateRange>>()
    /**
     * restOpenDetail fills this field, while the family and student variants below are filled by
     * restOpenDetailFamily and restOpenDetailStudent.
     */
    val restDetail = MutableLiveData<CalendarInfo>()
    val restSaveResult = MutableLiveData<Any>()
    val familyRestDetail = MutableLiveData<TeacherSchedule>()
    val studentRestDetail = MutableLiveData<TeacherSchedule>()

    /**
     * No failed handler is passed, so editResult changes only on success.
     */
    fun editTeacher(title: String, teacherId: Int) {
        val param = mutableMapOf<String, Any?>()
        param["title"] = title
        param["teacher_id"] = teacherId

        launch(
            call = { EditTeacherCall(param)() },
            success = { editResult.value = it }
        )
    }

    /**
     * The boolean picks the type string, "student" or "teacher", that is sent.
     */
    fun exitClass(userId: Int, isStudent: Boolean, teamId: Int) {
        val param = mutableMapOf<String, Any?>()
        param["user_id"] = userId
        param["type"] = if (isStudent) "student" else "teacher"
        param["team_id"] = teamId

        launch(
            call = { ExitClassCall(param)() },
            success = { exitResult.value = it }
        )
    }

    /**
     * The time key is added only when time is non-null, so a missing time is left out of the map
     * rather than sent as null.
     */
    fun saveRepeatSchedule(
        studentId: String,
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestSlot>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any?>()
        param["type"] = repeat
        time?.let { param["time"] = it }

        // Flattens slots into indexed form keys; two slots produce eight entries, from
        // times_attr[0][start_time] through times_attr[1][mode]. Values go through string
        // templates, so a null field is sent as the text "null".
        timesAttr.forEachIndexed { id, it ->
            param["times_attr[$id][start_time]"] = "${it.start_time}"
            param["times_attr[$id][end_time]"] = "${it.end_time}"
            param["times_attr[$id][title]"] = "${it.title}"
            param["times_attr[$id][mode]"] = "${it.mode}"
        }

        // The success handler sets pendingResult, then resultLiveData, then runs the action with
        // the request data. studentId and timeRange are used only by that action, not by the
        // request.
        launch(
            call = { ResetSaveFamilyLambda(studentId, param)() },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                ResetSaveFamilyAction(repeat, timesAttr, this, time, studentId, timeRange)(it)
            }
        )
    }

    /**
     * Same encoding as saveRepeatSchedule, but no student id is given to the call or the action.
     */
    fun saveRepeatScheduleForAll(
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestSlot>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any?>()
        param["type"] = repeat
        time?.let { param["time"] = it }

        timesAttr.forEachIndexed { id, it ->
            param["times_attr[$id][start_time]"] = "${it.start_time}"
            param["times_attr[$id][end_time]"] = "${it.end_time}"
            param["times_attr[$id][title]"] = "${it.title}"
            param["times_attr[$id][mode]"] = "${it.mode}"
        }

        launch(
            call = { ResetSaveStudentLambda(param)() },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                ResetSaveStudentAction(repeat, timesAttr, this, time, timeRange)(it)
            }
        )
    }

    /**
     * id goes to the call alongside the map rather than as a map entry; isStudent is sent as
     * student_type and also handed to the action.
     */
    fun updateRepeatSchedule(
        id: String,
        isStudent: Boolean,
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestSlot>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any?>()
        param["student_type"] = if (isStudent) 0 else 1 //0表示学生1表示老师
        param["type"] = repeat
        time?.let { param["time"] = it }

        timesAttr.forEachIndexed { index, it ->
            param["times_attr[$index][start_time]"] = "${it.start_time}"
            param["times_attr[$index][end_time]"] = "${it.end_time}"
            param["times_attr[$index][title]"] = "${it.title}"
            param["times_attr[$index][mode]"] = "${it.mode}"
        }
        launch(
            call = { ResetSaveTeacherLambda(id, param)() },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                ResetSaveTeacherAction(repeat, timesAttr, this, id, isStudent, time, timeRange)(it)
            }
        )
    }

    /**
     * studentId is both a map entry for the delete and the argument for the reload.
     */
    fun restDelFamily(time: String?, studentId: String, timeRange: String?) {
        val param = mutableMapOf<String, Any?>()
        time?.let { param["time"] = it }
        param["student_id"] = studentId
        // timeRange is "year-month"; the detail is reloaded whether the delete succeeds or not
        timeRange?.split("-")?.let {
            // This return leaves the whole method, because let is inline. A value with two dashes
            // splits into three parts, so nothing is sent. A null timeRange skips the delete as
            // well.
            if (it.size != 2) return
            // The two parts become the year and month arguments of the reload.
            val (start, end) = it
            launch(
                call = { RestDelFamilyLambda(param)() },
                success = { restOpenDetailFamily(studentId, start, end) },
                failed = { _, _ -> restOpenDetailFamily(studentId, start, end) }
            )
        }
    }

    fun restDelStudent(time: String?, timeRange: String?) {
        val param = mutableMapOf<String, Any?>()
        time?.let { param["time"] = it }
        timeRange?.split("-")?.let {
            if (it.size != 2) return
            val (start, end) = it
            launch(
                call = { RestDelStudentLambda(param)() },
                success = { restOpenDetailStudent(start, end) },
                failed = { _, _ -> restOpenDetailStudent(start, end) }
            )
        }
    }

    /**
     * teamId is sent in the map and reused as the id for restOpenDetail, so the reload targets the
     * same team.
     */
    fun restDelTeacher(teamId: String, isStudent: Boolean, time: String?, timeRange: String?) {
        val param = mutableMapOf<String, Any?>()
        param["student_type"] = if (isStudent) 0 else 1 //0表示学生1表示老师
        param["team_id"] = teamId
        time?.let { param["time"] = it }
        timeRange?.split("-")?.let {
            if (it.size != 2) return
            val (start, end) = it
            launch(
                call = { RestDelTeacherCall(param)() },
                success = { restOpenDetail(teamId, start, end) },
                failed = { _, _ -> restOpenDetail(teamId, start, end) }
            )
        }
    }

    /**
     * id goes to the call separately, while year and month go in the map.
     */
    fun restOpenDetail(id: String, year: String, month: String) {
        val param = mutableMapOf<String, Any?>()
        param["year"] = year
        param["month"] = month
        launch(
            call = { RestOpenDetailCall(param, id)() },
            success = { restDetail.value = it }
        )
    }

    /**
     * Unlike restOpenDetail, the id is sent inside the map as student_id.
     */
    fun restOpenDetailFamily(id: String, year: String, month: String) {
        val param = mutableMapOf<String, Any?>()
        param["year"] = year
        param["month"] = month
        param["student_id"] = id
        launch(
            call = { RestOpenDetailFamilyCall(param)() },
            success = { familyRestDetail.value = it }
        )
    }

    fun restOpenDetailStudent(year: String, month: String) {
        val param = mutableMapOf<String, Any?>()
        param["year"] = year
        param["month"] = month

        launch(
            call = { RestOpenDetailStudentCall(param)() },
            success = { studentRestDetail.value = it }
        )
    }

    /**
     * Here timeRange is not split; it is sent whole as end_time, and left out when null.
     */
    fun restOpenSave(classId: String, start: String, timeRange: String?) {
        val param = mutableMapOf<String, Any?>()
        param["team_id"] = classId
        param["start_time"] = start
        timeRange?.let { param["end_time"] = it }
        launch(
            call = { RestOpenSaveCall(param)() },
            success = { restSaveResult.value = it }
        )
    }

    /**
     * The id key is present only when id is non-null, so the same call can run with or without it;
     * the response goes to the shared resultLiveData.
     */
    fun studentLeaveAdd(id: Int?, studentId: String, start_date: String, end_date: String) {
        val param = mutableMapOf<String, Any?>()
        id?.let { param["id"] = it }
        param["start_date"] = start_date
        param["end_date"] = end_date
        param["user_id"] = studentId
        launch(
            call = { StudentLeaveAddCall(param)() },
            success = { resultLiveData.value = it }
        )
    }

    /**
     * Writes the shared resultLiveData, so observers cannot tell this response from other calls
     * that write the same field.
     */
    fun studentLeaveDel(id: Int) {
        val param = mutableMapOf<String, Any?>()
        param["id"] = id
        launch(
            call = { StudentLeaveDelCall(param)() },
            success = { resultLiveData.value = it }
        )
    }

    /**
     * Requests pages of 20 with the caller's page number passed unchanged. A null response or a
     * null data list becomes an empty list. On failure the message is shown as a toast and an
     * empty list is posted, so observers see the same empty state either way.
     */
    fun studentLeaveList(page: Int, studentId: String) {
        val param = mutableMapOf<String, Any?>()
        param["pagesize"] = 20
        param["page"] = page
        param["user_id"] = studentId
        launch(
            call = { StudentLeaveListLambda(param)() },
            success = { studentLeaves.value = it?.data ?: mutableListOf() },
            failed = { _, message ->
                ToastUtils.showShort(message)
                studentLeaves.value = mutableListOf()
            }
        )
    }

    /**
     * Same handling as studentLeaveList, but with a page size of 10 and keyed by team_id.
     */
    fun teacherList(classId: String, page: Int) {
        val param = mutableMapOf<String, Any?>()
        param["team_id"] = classId
        param["page"] = page
        param["pagesize"] = 10
        launch(
            call = { TeacherListLambda(param)() },
            success = { teachers.value = it?.data ?: mutableListOf() },
            failed = { _, message ->
                ToastUtils.showShort(message)
                teachers.value = mutableListOf()
            }
        )
    }

    /**
     * Sends userId as student_id and posts the summary with no failure handling here.
     */
    fun teacherStudentInfo(userId: String) {
        val param = mutableMapOf<String, Any?>()
        param["student_id"] = userId

        launch(
            call = { TeacherStudentInfoLambda(param)() },
            success = { studentInfoResult.value = it }
        )
    }

    /**
     * The remark is sent only when given, so the default null leaves it out.
     */
    fun auditAction(id: Int, status: Boolean, remark: String? = null) {
        val param = mutableMapOf<String, Any?>()
        param["id"] = id
        // Approval maps to 1 and rejection to -1.
        param["status"] = if (status) 1 else -1
        remark?.let { param["remark"] = it }

        launch(
            call = { AuditActionCall(param)() },
            success = { resultLiveData.value = it }
        )
    }

    /**
     * Unlike the other list loaders, this sends no pagesize; failure shows a toast and posts an
     * empty list.
     */
    fun auditList(page: Int, teamId: Int, type: String) {
        val param = mutableMapOf<String, Any?>()
        param["page"] = page
        param["team_id"] = teamId
        param["type"] = type
        launch(
            call = { AuditListCall(param)() },
            success = { audits.value = it?.data ?: mutableListOf() },
            failed = { _, message ->
                ToastUtils.showShort(message)
                audits.value = mutableListOf()
            }
        )
    }

    /**
     * The success handler first sets resultLiveData and then passes the response, the date, this
     * view model and classId to the action.
     */
    fun attendanceByDate(classId: String, date: String, type: String) {
        val param = mutableMapOf<String, Any?>()
        param["team_id"] = classId
        param["date"] = date
        param["type"] = type
        launch(
            call = { CalendarSaveCall(param)() },
            success = {
                resultLiveData.value = it
                CalendarSaveAction(date, this, classId)(it)
            }
        )
    }

    /**
     * Posts the response into readTypeResult; no failed handler is given.
     */
    fun changeStudentReadType(userId: Int, type: Int) {
        val param = mutableMapOf<String, Any?>()
        param["student_id"] = userId
        param["type"] = type
        launch(
            call = { ChangeStudentReadTypeCall(param)() },
            success = { readTypeResult.value = it }
        )
    }

    /**
     * Failure shows the message and clears classIndex to null instead of keeping the previous
     * chart data.
     */
    fun loadClassIndex(classId: String) {
        val param = mutableMapOf<String, Any?>()
        param["team_id"] = classId
        launch(
            call = { ClassIndexCall(param)() },
            success = { classIndex.value = it },
            failed = { _, message ->
                ToastUtils.showShort(message)
                classIndex.value = null
            }
        )
    }
}
