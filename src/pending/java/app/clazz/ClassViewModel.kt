package app.clazz

import androidx.lifecycle.MutableLiveData
import app.model.CalendarInfo
import app.model.ChartData2
import app.model.DateRange
import app.model.RestItem
import app.model.StudentProfile
import app.model.StudentSummary
import app.model.TeacherSchedule
import app.model.UserAudit
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import net.request

/**
 * Holds one LiveData per request result; calls with shared outcomes post to resultLiveData from
 * CommonViewModel.
 */
class ClassViewModel : CommonViewModel() {
    val classIndexResult = MutableLiveData<ChartData2>()
    val teacherStudentInfo = MutableLiveData<StudentSummary>()
    val teachers = MutableLiveData<List<StudentProfile>>()
    val pendingResult = MutableLiveData<Any>()
    val audits = MutableLiveData<List<UserAudit>>()
    val readTypeResult = MutableLiveData<Any>()
    val exitResult = MutableLiveData<Any>()
    val editResult = MutableLiveData<Any>()
    val studentLeaves = MutableLiveData<List<DateRange>>()
    val restDetail = MutableLiveData<CalendarInfo>()
    val restSaveResult = MutableLiveData<Any>()
    val familyRestDetail = MutableLiveData<TeacherSchedule>()
    val studentRestDetail = MutableLiveData<TeacherSchedule>()

    fun editTeacher(title: String, teacherId: Int) {
        val param = mutableMapOf<String, Any>()
        param["title"] = title
        param["teacher_id"] = teacherId

        request(
            block = { HttpProxy.webService.editTeacher(param) },
            success = { editResult.value = it }
        )
    }

    fun exitClass(userId: Int, isStudent: Boolean, teamId: Int) {
        val param = mutableMapOf<String, Any>()
        param["user_id"] = userId
        // The server takes the role as a string, not a flag.
        param["type"] = if (isStudent) "student" else "teacher"
        param["team_id"] = teamId

        request(
            block = { HttpProxy.webService.exitClass(param) },
            success = { exitResult.value = it }
        )
    }

    fun saveRepeatSchedule(
        studentId: String,
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestItem>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any>()
        param["type"] = repeat
        time?.let { param["time"] = it }

        // Each item becomes form keys indexed by list position, e.g. item 0 gives
        // "times_attr[0][start_time]"; nulls are sent as the text "null".
        timesAttr.forEachIndexed { id, it ->
            param["times_attr[$id][start_time]"] = "${it.start_time}"
            param["times_attr[$id][end_time]"] = "${it.end_time}"
            param["times_attr[$id][title]"] = "${it.title}"
            param["times_attr[$id][mode]"] = "${it.mode}"
        }

        request(
            block = { HttpProxy.webService.resetSaveFamily(studentId, param) },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                when (repeat) {
                    "normal" -> if (timesAttr.isNotEmpty()) restDelFamily(time, studentId, timeRange)
                    "repeat" -> restDelFamily(null, studentId, timeRange)
                }
            }
        )
    }

    /**
     * Same flow as saveRepeatSchedule but with no student id, reloading the student calendar
     * afterwards.
     */
    fun saveRepeatScheduleForAll(
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestItem>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any>()
        param["type"] = repeat
        time?.let { param["time"] = it }

        timesAttr.forEachIndexed { id, it ->
            param["times_attr[$id][start_time]"] = "${it.start_time}"
            param["times_attr[$id][end_time]"] = "${it.end_time}"
            param["times_attr[$id][title]"] = "${it.title}"
            param["times_attr[$id][mode]"] = "${it.mode}"
        }

        request(
            block = { HttpProxy.webService.resetSaveStudent(param) },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                when (repeat) {
                    "normal" -> if (timesAttr.isNotEmpty()) restDelStudent(time, timeRange)
                    "repeat" -> restDelStudent(null, timeRange)
                }
            }
        )
    }

    /**
     * id is sent both as the path id of the save and as team_id of the follow-up delete.
     */
    fun updateRepeatSchedule(
        id: String,
        isStudent: Boolean,
        repeat: String,
        time: String?,
        timesAttr: ArrayList<RestItem>,
        timeRange: String?
    ) {
        val param = mutableMapOf<String, Any>()
        // 0 is student and 1 is teacher, the inverse of the Boolean's truth value.
        param["student_type"] = if (isStudent) 0 else 1 //0表示学生1表示老师
        param["type"] = repeat
        time?.let { param["time"] = it }

        timesAttr.forEachIndexed { index, it ->
            param["times_attr[$index][start_time]"] = "${it.start_time}"
            param["times_attr[$index][end_time]"] = "${it.end_time}"
            param["times_attr[$index][title]"] = "${it.title}"
            param["times_attr[$index][mode]"] = "${it.mode}"
        }
        request(
            block = { HttpProxy.webService.resetSaveTeacher(id, param) },
            success = {
                pendingResult.value = 0
                resultLiveData.value = it
                when (repeat) {
                    "normal" -> if (timesAttr.isNotEmpty()) restDelTeacher(id, isStudent, time, timeRange)
                    "repeat" -> restDelTeacher(id, isStudent, null, timeRange)
                }
            }
        )
    }

    fun restDelFamily(time: String?, studentId: String, timeRange: String?) {
        val param = mutableMapOf<String, Any>()
        time?.let { param["time"] = it }
        param["student_id"] = studentId
        // timeRange is "year-month"; the detail is reloaded whether the delete succeeds or not
        timeRange?.split("-")?.let {
            // A range that doesn't split into exactly two parts (e.g. "2024-05-01" gives three)
            // returns early, so neither the delete nor the reload is sent.
            if (it.size != 2) return
            val (start, end) = it
            request(
                block = { HttpProxy.webService.restDelFamily(param) },
                success = { restOpenDetailFamily(studentId, start, end) },
                error = { _, _ -> restOpenDetailFamily(studentId, start, end) }
            )
        }
    }

    fun restDelStudent(time: String?, timeRange: String?) {
        val param = mutableMapOf<String, Any>()
        time?.let { param["time"] = it }
        timeRange?.split("-")?.let {
            // Same two-part rule as restDelFamily: a malformed or null timeRange sends nothing.
            if (it.size != 2) return
            val (start, end) = it
            request(
                block = { HttpProxy.webService.restDelStudent(param) },
                success = { restOpenDetailStudent(start, end) },
                error = { _, _ -> restOpenDetailStudent(start, end) }
            )
        }
    }

    fun restDelTeacher(teamId: String, isStudent: Boolean, time: String?, timeRange: String?) {
        val param = mutableMapOf<String, Any>()
        // Must match the student_type encoding used in updateRepeatSchedule.
        param["student_type"] = if (isStudent) 0 else 1 //0表示学生1表示老师
        param["team_id"] = teamId
        time?.let { param["time"] = it }
        timeRange?.split("-")?.let {
            // Same two-part rule as restDelFamily; teamId doubles as the id for the reloaded
            // detail.
            if (it.size != 2) return
            val (start, end) = it
            request(
                block = { HttpProxy.webService.restDelTeacher(param) },
                success = { restOpenDetail(teamId, start, end) },
                error = { _, _ -> restOpenDetail(teamId, start, end) }
            )
        }
    }

    fun restOpenDetail(id: String, year: String, month: String) {
        val param = mutableMapOf<String, Any>()
        param["year"] = year
        param["month"] = month
        request(
            block = { HttpProxy.webService.restOpenDetail(id, param) },
            success = { restDetail.value = it }
        )
    }

    fun restOpenDetailFamily(id: String, year: String, month: String) {
        val param = mutableMapOf<String, Any>()
        param["year"] = year
        param["month"] = month
        param["student_id"] = id
        request(
            block = { HttpProxy.webService.restOpenDetailFamily(param) },
            success = { familyRestDetail.value = it }
        )
    }

    fun restOpenDetailStudent(year: String, month: String) {
        val param = mutableMapOf<String, Any>()
        param["year"] = year
        param["month"] = month

        request(
            block = { HttpProxy.webService.restOpenDetailStudent(param) },
            success = { studentRestDetail.value = it }
        )
    }

    fun restOpenSave(classId: String, start: String, timeRange: String?) {
        val param = mutableMapOf<String, Any>()
        param["team_id"] = classId
        param["start_time"] = start
        // end_time is only sent when timeRange is given; start_time always is.
        timeRange?.let { param["end_time"] = it }
        request(
            block = { HttpProxy.webService.restOpenSave(param) },
            success = { restSaveResult.value = it }
        )
    }

    /**
     * A null id leaves "id" out, so the same call serves both adding and editing a leave.
     */
    fun studentLeaveAdd(id: Int?, studentId: String, start_date: String, end_date: String) {
        val param = mutableMapOf<String, Any>()
        id?.let { param["id"] = it }
        param["start_date"] = start_date
        param["end_date"] = end_date
        param["user_id"] = studentId
        request(
            block = { HttpProxy.webService.studentLeaveAdd(param) },
            success = { resultLiveData.value = it }
        )
    }

    fun studentLeaveDel(id: Int) {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        request(
            block = { HttpProxy.webService.studentLeaveDel(param) },
            success = { resultLiveData.value = it }
        )
    }

    fun studentLeaveList(page: Int, studentId: String) {
        val param = mutableMapOf<String, Any>()
        // Page size is fixed at 20 here and 10 in teacherList; callers paging through must use the
        // same size.
        param["pagesize"] = 20
        param["page"] = page
        param["user_id"] = studentId
        request(
            block = { HttpProxy.webService.studentLeaveList(param) },
            success = { studentLeaves.value = it?.data ?: mutableListOf() },
            error = { _, message ->
                ToastUtils.t(message)
                studentLeaves.value = mutableListOf()
            }
        )
    }

    fun teacherList(classId: String, page: Int) {
        val param = mutableMapOf<String, Any>()
        param["team_id"] = classId
        param["page"] = page
        param["pagesize"] = 10
        request(
            block = { HttpProxy.webService.classIndexTeacherList(param) },
            success = { teachers.value = it?.data ?: mutableListOf() },
            error = { _, message ->
                ToastUtils.t(message)
                teachers.value = mutableListOf()
            }
        )
    }

    fun teacherStudentInfo(userId: String) {
        val param = mutableMapOf<String, Any>()
        param["student_id"] = userId

        request(
            block = { HttpProxy.webService.teacherStudentInfo(param) },
            success = { teacherStudentInfo.value = it }
        )
    }

    fun auditAction(id: Int, status: Boolean, remark: String? = null) {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        // Approval is sent as 1 and rejection as -1, never 0.
        param["status"] = if (status) 1 else -1
        remark?.let { param["remark"] = it }

        request(
            block = { HttpProxy.webService.auditAction(param) },
            success = { resultLiveData.value = it }
        )
    }

    fun auditList(page: Int, teamId: Int, type: String) {
        val param = mutableMapOf<String, Any>()
        param["page"] = page
        param["team_id"] = teamId
        param["type"] = type
        request(
            block = { HttpProxy.webService.auditList(param) },
            success = { audits.value = it?.data ?: mutableListOf() },
            error = { _, message ->
                ToastUtils.t(message)
                audits.value = mutableListOf()
            }
        )
    }

    fun attendanceByDate(classId: String, date: String, type: String) {
        val param = mutableMapOf<String, Any>()
        param["team_id"] = classId
        param["date"] = date
        param["type"] = type
        request(
            block = { HttpProxy.webService.attendanceByDate(param) },
            success = {
                resultLiveData.value = it
                classIndex(classId)
            }
        )
    }

    fun changeStudentReadType(userId: Int, type: Int) {
        val param = mutableMapOf<String, Any>()
        param["student_id"] = userId
        param["type"] = type
        request(
            block = { HttpProxy.webService.changeStudentReadType(param) },
            success = { readTypeResult.value = it }
        )
    }

    fun classIndex(classId: String) {
        val param = mutableMapOf<String, Any>()
        param["team_id"] = classId
        request(
            block = { HttpProxy.webService.classIndex(param) },
            success = { classIndexResult.value = it },
            error = { _, message ->
                ToastUtils.t(message)
                classIndexResult.value = null
            }
        )
    }
}
