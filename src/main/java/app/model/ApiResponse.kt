/*
 * Generic response envelope with nullable message, code, untyped data and message type.
 */
package app.model

class ApiResponse {
    val msg: String? = null
    val code: Int? = null
    val data: Any? = null
    val msgtype: String? = null
}
