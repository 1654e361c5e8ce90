/*
 * Declares the HTTP endpoints as a Retrofit interface. ApiClient.apiService gets an implementation
 * through createService. Most suspend functions take a mutable map of parameters and return the
 * decoded reply inside ApiResult, typed with the model named on the method. The annotations pick
 * the encoding: FormUrlEncoded with FieldMap sends form fields, and Body with a JSON Content-Type
 * header hands the map to the configured converter. QueryMap appends entries to the URL, even on
 * the POST to api/Family/white. api/Order/submitVip and api/Order/submitDealer are each declared
 * twice, so the method chosen decides how the reply is parsed.
 */
package app.network

import app.model.AppInfo
import app.model.AppItem2
import app.model.BillRecord
import app.model.CalendarInfo
import app.model.ChartData2
import app.model.CheckinRecord
import app.model.CodeItem
import app.model.ConfigInfo
import app.model.ContactInfo
import app.model.CourseItem
import app.model.CoverImage
import app.model.DateRange
import app.model.DataBundle
import app.model.DayTask
import app.model.FileItem
import app.model.FriendRequest
import app.model.LoginSession
import app.model.MessageInfo
import app.model.OrderInfo
import app.model.OrderInfo2
import app.model.OrderStatus
import app.model.PageResult
import app.model.ProductItem
import app.model.ProductSpec
import app.model.QrcodeInfo
import app.model.RemarkRecord
import app.model.ShareInfo
import app.model.StateInfo
import app.model.StudentDetail
import app.model.StudentInfo
import app.model.StudentInfo2
import app.model.StudentList
import app.model.StudentProfile
import app.model.StudentStatistics
import app.model.StudentSummary
import app.model.StudyReport
import app.model.TaskInfo
import app.model.TaskOverview
import app.model.TeacherSchedule
import app.model.TimerSettings
import app.model.TomatoInfo
import app.model.TomatoTask
import app.model.UrlInfo
import app.model.UsageStats2
import app.model.UserBrief
import app.model.UserInfoPage
import app.model.UserPhone
import app.model.UserProfile
import app.model.VersionInfo

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 业务接口集合。
 * 接口返回统一由 [ApiResult] 承载。
 */
interface ApiService {

    /** 将任务设为待处理。 */
    @FormUrlEncoded
    @POST("api/task/setPending")
    suspend fun setTaskPending(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取经销商二维码信息。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Dealer/qrcode")
    suspend fun getDealerQrcode(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<QrcodeInfo>

    /** 绑定经销商。 */
    @FormUrlEncoded
    @POST("api/User/bindDealer")
    suspend fun bindDealer(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取指定任务详情。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/info")
    suspend fun getTaskInfo(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<TaskInfo>

    /** 上报任务应用使用信息。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/task/useApp")
    suspend fun useTaskApp(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 删除老师白名单成员。
    @GET("api/teacher/whiteDelete")
    suspend fun deleteTeacherWhite(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 查询用户绑定状态。 */
    @GET("api/user/bindState")
    suspend fun getUserBindState(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 使用任务接口。 */
    @FormUrlEncoded
    @POST("api/Task/taskUse")
    suspend fun useTask(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 登记番茄钟使用记录。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/tomatoUse")
    suspend fun useTomato(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取任务概览数据。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/task")
    suspend fun getTasks(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<TaskOverview>

    // 删除老师请假记录。
    @FormUrlEncoded
    @POST("api/teacher/delLeave")
    suspend fun deleteTeacherLeave(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取任务统计报表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/task/statistic")
    suspend fun getTaskStatistic(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<StudyReport>

    // 查询版本信息。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/content/version")
    suspend fun getContentVersion(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<VersionInfo>

    // 查询内容城市/地区数据。
    @FormUrlEncoded
    @POST("api/Content/city")
    suspend fun getContentCities(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<List<CodeItem>>

    /** 标记老师侧学生退出提醒已读。 */
    @GET("api/teacher/studentLogoutRead")
    suspend fun readTeacherStudentLogout(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 编辑老师头衔。 */
    @FormUrlEncoded
    @POST("api/teacher/editTitle")
    suspend fun editTeacherTitle(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 审核家庭白名单。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Family/whiteAudit")
    suspend fun auditFamilyWhite(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取内容分享信息。 */
    @FormUrlEncoded
    @POST("api/Content/share")
    suspend fun shareContent(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<ShareInfo>

    /** 获取用户 VIP 列表。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/User/vip")
    suspend fun getUserVip(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<List<ProductItem>>

    /** 登录接口。 */
    @FormUrlEncoded
    @POST("api/Login/login")
    suspend fun login(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<LoginSession>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, while paths without one are appended to the base URL. logoff,
     * bindWx, getFamilySchedule and saveFamilyRest use the same form. Field map entries are
     * converted to strings. A null key or value makes Retrofit throw IllegalArgumentException
     * before any request is sent, even though the map type allows nulls, and the same holds for
     * QueryMap entries.
     */
    @FormUrlEncoded
    @POST("/api/login/forgetpwd")
    suspend fun forgetPassword(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    /**
     * The map goes through the converter as the JSON body, and the Headers annotation sets the
     * body's media type to JSON in UTF-8. The reply is parsed as TomatoInfo. Retrofit sends the
     * path with its case as written, so api/task here and api/Task on the other tomato methods are
     * distinct paths, and any matching between them is up to the server.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/task/tomatoClock")
    suspend fun clockTomato(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<TomatoInfo>

    /** 重置密码接口。 */
    @FormUrlEncoded
    @POST("api/login/resetPwd")
    suspend fun resetPassword(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 标记家庭侧学生退出提醒已读。 */
    @GET("api/family/studentLogoutRead")
    suspend fun readFamilyStudentLogout(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 使用家庭卡。 */
    @FormUrlEncoded
    @POST("api/family/useCard")
    suspend fun useFamilyCard(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 发送短信。 */
    @FormUrlEncoded
    @POST("api/Sms/send")
    suspend fun sendSms(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 注销当前登录用户。 */
    @GET("/api/login/logoff")
    suspend fun logoff(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取经销商订单列表。 */
    @GET("api/dealer/order")
    suspend fun getDealerOrders(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<PageResult<OrderInfo2>>

    /** 保存老师端日历安排。 */
    @FormUrlEncoded
    @POST("api/teacher/calendarSave")
    suspend fun saveTeacherCalendar(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取家庭监护白名单。 */
    @POST("api/Family/white")
    suspend fun getFamilyWhite(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<StudentList>

    // 获取家庭监护学生退出记录。
    @GET("api/family/studentLogout")
    suspend fun getFamilyStudentLogout(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<List<CheckinRecord>>

    // 修改用户手机号。
    @FormUrlEncoded
    @POST("api/user/changeMobile")
    suspend fun changeMobile(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 保存老师休息开启设置。 */
    @FormUrlEncoded
    @POST("api/teacher/restOpenSave")
    suspend fun saveTeacherRestOpen(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取用户设置。
    @FormUrlEncoded
    @POST("api/User/setting")
    suspend fun getUserSetting(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<TimerSettings>

    // 获取老师团队列表。
    @GET("api/Teacher/team")
    suspend fun getTeacherTeam(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<List<StudentInfo2>>

    /** 获取老师数据。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/teacher")
    suspend fun getTeacher(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<ChartData2>

    /** 获取当前用户基础信息。 */
    @FormUrlEncoded
    @POST("api/user")
    suspend fun updateUser(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<UserProfile>

    // 更新用户背景信息。
    @FormUrlEncoded
    @POST("api/User/backUpdate")
    suspend fun updateUserBack(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取家庭监护绑定的学生列表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/family/student")
    suspend fun getFamilyStudents(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<List<StudentDetail>>

    // 获取家庭监护下的学生详情摘要。
    @GET("api/family/studentInfo")
    suspend fun getFamilyStudentInfo(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<StudentSummary>

    // 删除家庭监护休息记录。
    @GET("api/family/restDel")
    suspend fun deleteFamilyRest(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取家庭监护日程安排。 */
    @FormUrlEncoded
    @POST("/api/family/schedule")
    suspend fun getFamilySchedule(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<TeacherSchedule>

    // 搜索用户变更申请。
    @GET("api/user/changeSearch")
    suspend fun getUserChangeSearch(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<MessageInfo>

    /** 获取关于信息。 */
    @FormUrlEncoded
    @POST("api/Content/about")
    suspend fun getContentAbout(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<UserPhone>

    /** 更新用户设置。 */
    @FormUrlEncoded
    @POST("api/User/settingUpdate")
    suspend fun updateUserSetting(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取用户资金流水列表。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/user/moneyList")
    suspend fun getUserMoneyList(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<PageResult<BillRecord>>

    // 退出当前团队归属。
    @GET("api/teacher/exitTeam")
    suspend fun exitTeam(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 绑定微信。 */
    @GET("/api/user/bindWx")
    suspend fun bindWx(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 删除用户白名单成员。 */
    @DELETE("api/User/whiteDelete")
    suspend fun deleteUserWhite(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 绑定支付宝账号。
    @FormUrlEncoded
    @POST("api/User/bindZfb")
    suspend fun bindZfb(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 保存学生休息设置。
    @FormUrlEncoded
    @POST("api/study/restSave")
    suspend fun saveStudyRest(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 将经销商 VIP 绑定到学生。
    @GET("api/dealer/vipBindStudent")
    suspend fun bindDealerVipStudent(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 更新用户资料。
    @FormUrlEncoded
    @POST("api/User/profile")
    suspend fun updateUserProfile(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 保存老师请假日期。
    @FormUrlEncoded
    @POST("api/teacher/saveLeave")
    suspend fun saveTeacherLeave(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 提交 VIP 订单并返回订单状态。
    @FormUrlEncoded
    @POST("api/Order/submitVip")
    suspend fun submitVipOrder(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<OrderStatus>

    // 修改老师类型。
    @GET("api/teacher/changeType")
    suspend fun changeTeacherType(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 删除学生休息记录。
    @GET("api/study/restDel")
    suspend fun deleteStudyRest(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取老师日程安排。
    @FormUrlEncoded
    @POST("api/teacher/schedule")
    suspend fun getTeacherSchedule(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<CalendarInfo>

    // 提交用户提现申请。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/user/withdraw")
    suspend fun withdrawUser(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取单个番茄任务详情。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/tomatoDetail")
    suspend fun getTomatoDetail(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<TomatoTask>

    // 获取用户背景图片信息。
    @FormUrlEncoded
    @POST("api/User/backImage")
    suspend fun getUserBackImage(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<CoverImage>

    /** 退出当前登录用户。 */
    @FormUrlEncoded
    @POST("api/login/logout")
    suspend fun logout(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取用户 VIP 记录。 */
    @GET("api/user/vip")
    suspend fun getUserVipRecords(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<List<CourseItem>>

    /** 上传文件。 */
    @Multipart
    @POST("api/Common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): ApiResult<UrlInfo>

    // 获取经销商详情。
    @GET("api/User/dealerDetail")
    suspend fun getDealerDetail(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<ProductSpec>

    // 获取老师白名单成员。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/teacher/white")
    suspend fun getTeacherWhite(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<StudentList>

    // 获取老师列表。
    @FormUrlEncoded
    @POST("api/teacher/teacher")
    suspend fun listTeachers(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<PageResult<StudentProfile>>

    // 提交家庭监护关联。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Family/addFamily")
    suspend fun addFamily(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 提交 VIP 订单并返回支付订单信息。
    @FormUrlEncoded
    @POST("api/Order/submitVip")
    suspend fun submitVipOrderPayment(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<OrderInfo>

    /** 获取任务日历安排。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/calendar")
    suspend fun getTaskCalendar(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<List<DayTask>>

    // 获取经销商变更记录。
    @GET("api/dealer/changeLog")
    suspend fun getDealerChangeLog(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<StateInfo>

    // 删除家庭监护白名单成员。
    @GET("api/family/whiteDelete")
    suspend fun deleteFamilyWhite(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 提交经销商订单并返回订单状态。
    @FormUrlEncoded
    @POST("api/Order/submitDealer")
    suspend fun submitDealerOrder(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<OrderStatus>

    // 请求用户经销商 VIP 接口。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/User/dealerVip")
    suspend fun getDealerVip(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 审核老师白名单申请。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Teacher/whiteAudit")
    suspend fun auditTeacherWhite(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 创建用户白名单成员。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/user/whiteCreate")
    suspend fun createUserWhite(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取经销商团队用户列表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Dealer/team")
    suspend fun getDealerTeam(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<PageResult<UserBrief>>

    // 加入团队。
    @GET("api/user/joinTeam")
    suspend fun joinTeam(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 删除任务。
    @FormUrlEncoded
    @POST("api/task/delete")
    suspend fun deleteTask(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取家庭侧应用消息列表。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Family/appMessage")
    suspend fun getFamilyAppMessage(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<PageResult<AppInfo>>

    // 获取任务图表统计数据。
    @GET("api/task/echart")
    suspend fun getTaskEchart(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<DataBundle>

    // 获取老师请假日期列表。
    @FormUrlEncoded
    @POST("api/teacher/leave")
    suspend fun getTeacherLeave(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<PageResult<DateRange>>

    // 提交经销商订单并返回支付订单信息。
    @FormUrlEncoded
    @POST("api/Order/submitDealer")
    suspend fun submitDealerOrderPayment(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<OrderInfo>

    // 获取平台公共系统配置。
    @FormUrlEncoded
    @POST("api/common/system")
    suspend fun getCommonSystem(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<ConfigInfo>

    // 删除老师休息记录。
    @GET("api/teacher/restDel")
    suspend fun deleteTeacherRest(
        @QueryMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取老师侧学生退出记录。
    @GET("api/teacher/studentLogout")
    suspend fun getTeacherStudentLogout(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<List<CheckinRecord>>

    // 使用学生休息。
    @FormUrlEncoded
    @POST("api/study/restUse")
    suspend fun useStudyRest(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取老师管理的学生列表。
    @GET("api/Teacher/student")
    suspend fun getTeacherStudents(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<PageResult<StudentInfo>>

    /** 获取学生日程安排。 */
    @GET("api/study/schedule")
    suspend fun getStudySchedule(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<TeacherSchedule>

    // 将任务设置到明天。
    @FormUrlEncoded
    @POST("api/task/setTomorrow")
    suspend fun setTaskTomorrow(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 解除家庭监护关联。
    @FormUrlEncoded
    @POST("api/family/delFamily")
    suspend fun deleteFamily(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 修改用户状态。
    @GET("api/user/changeState")
    suspend fun changeUserState(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取任务应用使用详情。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/appUseDetail")
    suspend fun getTaskAppUseDetail(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<UsageStats2>

    // 注册账号。
    @FormUrlEncoded
    @POST("api/Login/register")
    suspend fun register(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<LoginSession>

    // 保存老师休息设置。
    @FormUrlEncoded
    @POST("api/teacher/restSave")
    suspend fun saveTeacherRest(
        @Query("team_id") teamId: String,
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 获取协议内容。 */
    @FormUrlEncoded
    @POST("api/Content/agreement")
    suspend fun getContentAgreement(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<String>

    // 查询任务列表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/task/list")
    suspend fun listTasks(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<List<TaskInfo>>

    /** 编辑任务。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/edit")
    suspend fun editTask(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<Any>

    /** 提交用户反馈。 */
    @FormUrlEncoded
    @POST("api/User/feedback")
    suspend fun submitUserFeedback(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 搜索用户绑定关系。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/user/bindSearch")
    suspend fun searchUserBind(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<FriendRequest>

    // 获取用户白名单列表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/user/white")
    suspend fun getUserWhite(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<List<AppItem2>>

    /** 获取老师侧学生摘要。 */
    @GET("api/Teacher/studentInfo")
    suspend fun getTeacherStudentInfo(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<StudentSummary>

    /** 获取用户消息列表。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/User/message")
    suspend fun getUserMessages(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<PageResult<RemarkRecord>>

    /** 保存家庭监护休息设置。 */
    @FormUrlEncoded
    @POST("/api/family/restSave")
    suspend fun saveFamilyRest(
        @Query("student_id") studentId: String,
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

    // 获取老师侧学生统计报表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/teacher/statistic")
    suspend fun getTeacherStatistic(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<StudentStatistics>

    // 获取用户经销商产品列表。
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/User/dealer")
    suspend fun getUserDealer(
        @Body paramsMap: MutableMap<String, Any?>
    ): ApiResult<List<ProductItem>>

    // 获取老师待审核列表。
    @GET("api/Teacher/auditLists")
    suspend fun getTeacherAuditLists(
        @QueryMap params: MutableMap<String, Any?>
    ): ApiResult<UserInfoPage>

    /** 获取最近的番茄任务。 */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/Task/tomatoLast")
    suspend fun getTomatoLast(
        @Body params: MutableMap<String, Any?>
    ): ApiResult<TomatoTask>

    // 获取用户音乐列表。
    @FormUrlEncoded
    @POST("api/User/musicList")
    suspend fun getUserMusicList(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<List<FileItem>>

    /** 获取 QQ 联系信息。 */
    @FormUrlEncoded
    @POST("api/Content/qq")
    suspend fun getContentQq(
        @FieldMap paramsMap: MutableMap<String, Any?>
    ): ApiResult<ContactInfo>

    // 处理老师审核动作。
    @FormUrlEncoded
    @POST("api/Teacher/auditAction")
    suspend fun auditTeacherAction(
        @FieldMap params: MutableMap<String, Any?>
    ): ApiResult<Any>

}
