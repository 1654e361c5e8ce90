package app.model

/** The user's role, as the backend's group_id codes. */
enum class UserGroup(val code: Int) {
    /**
     * Matched by code, so each value must stay as the backend sends it.
     */
    STUDENT(1),
    STUDENT_HEAD(2),
    TEACHER(3),
    OTHER(4)
}
