/*
 * Same envelope as ApiResponse, but with data typed as TaskSchedule.
 */
package app.model

class TypedApiResponse {
    val msg: String? = null
    val code: Int? = null
    val data: TaskSchedule? = null
    val msgtype: String? = null
}
