/*
 * A named message with optional text and payload; the companion lists name strings, each equal to
 * its own constant name.
 */
package app.model

/**
 * name is fixed at construction, while baseMessage and data are mutable and start as null.
 */
class EventMessage(val name:String){

    // 基础消息
    var baseMessage:String? = null

    // 消息数据
    var data:Any? = null

    /**
     * These are compile-time constants, so they can be used directly as when branches when
     * matching a message name.
     */
    companion object {
        // 对时
        const val MESSAGE_CHECK = "MESSAGE_CHECK"
        // 微信token
        const val MESSAGE_WECHAT_TOKEN = "MESSAGE_WECHAT_TOKEN"
        // 主页动作
        const val MESSAGE_PAGE_MAIN = "MESSAGE_PAGE_MAIN"
        // 任务变化
        const val MESSAGE_TASK_CHANGE = "MESSAGE_TASK_CHANGE"
        // 经销商变更
        const val MESSAGE_DEALER_CHANGE_APPLY = "MESSAGE_DEALER_CHANGE_APPLY"
        // 经销商变更 成功
        const val MESSAGE_DEALER_CHANGE_APPLY_SUCCESS = "MESSAGE_DEALER_CHANGE_APPLY_SUCCESS"
        // 绑定学生
        const val MESSAGE_BIND_STUDENT_APPLY = "MESSAGE_BIND_STUDENT_APPLY"
        // 绑定学生 成功
        const val MESSAGE_BIND_STUDENT_APPLY_SUCCESS = "MESSAGE_BIND_STUDENT_APPLY_SUCCESS"
        // 刷新用户信息
        const val MESSAGE_REFRESH_USER_INFO = "MESSAGE_REFRESH_USER_INFO"
        // 开启微信锁定
        const val MESSAGE_LOCK_START = "MESSAGE_LOCK_START"
        // 结束微信锁定
        const val MESSAGE_LOCK_END = "MESSAGE_LOCK_END"
        // 微信锁定消息
        const val MESSAGE_LOCK_CHANGE = "MESSAGE_LOCK_CHANGE"
        // 刷新番茄倒计时
        const val MESSAGE_TOMATO_CLOCK_REFRESH = "MESSAGE_TOMATO_CLOCK_REFRESH"
        // 状态轮询 - 登录信息
        const val MESSAGE_STUDENT_LOGIN_STATUS = "MESSAGE_STUDENT_LOGIN_STATUS"
        // 状态轮询 - 上课下课状态
        const val MESSAGE_STUDENT_MODE_STATUS = "MESSAGE_STUDENT_MODE_STATUS"
        // 学生已经离开了
        const val MESSAGE_STUDENT_EXIT = "MESSAGE_STUDENT_EXIT"
        // 学生VIP状态变化
        const val MESSAGE_STUDENT_VIP_CHANGE = "MESSAGE_STUDENT_VIP_CHANGE"
        // 解绑了
        const val MESSAGE_STUDENT_UNBIND = "MESSAGE_STUDENT_UNBIND"
    }
}
