package app.lock

/**
 * Derived from the task's numeric mode in LockSession.mode.
 */
enum class LockMode {
    SYSTEM_WHITE,   // 系统力度白名单
    WHITE,    // 白名单模式
    CLASS,    // 上课模式
    EXITABLE, // 可退出模式
    /**
     * Used for any mode value outside 1 to 4, including a missing task.
     */
    NONE
}
