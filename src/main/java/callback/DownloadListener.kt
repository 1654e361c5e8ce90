package callback

import java.io.File

/** What a download reports, on the main thread. */
interface DownloadListener {
    fun onStart()

    /** [progress] from 0 to 1 after [bytes] bytes. */
    fun onProgress(progress: Float, bytes: Long)

    /** The file is complete; true when the listener took care of it. */
    fun onFinish(file: File): Boolean

    fun onError(throwable: Throwable)
}
