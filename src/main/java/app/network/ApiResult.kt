package app.network

/**
 * The backend's answer to every request: a result code, the message the user sees and the data.
 */
data class ApiResult<T>(val code: Int, val msg: String, val data: T)

/**
 * Result codes: the backend answers SUCCESS; CLIENT_ERROR is what the app reports for a call that
 * failed before an answer came (network, parsing).
 */
enum class ResultCode(val code: Int) {
    /**
     * AppListManager answers SUCCESS too, so its local reads look like backend answers.
     */
    SUCCESS(1),
    CLIENT_ERROR(-1)
}
