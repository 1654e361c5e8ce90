/*
 * One shared helper downloads a URL into the save folder on a new thread. It calls onStart on the
 * caller's thread, and onProgress, onFinish or onError through the main-thread handler.
 */
package downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import callback.DownloadListener
import download.DownloadRequest
import java.io.File
import java.net.URL

/** Downloads a file on a background thread and reports to the listener on the main thread. */
class DownloadHelper private constructor() {

    private val main = Handler(Looper.getMainLooper())

    fun downloader() = this

    fun download(request: DownloadRequest, listener: DownloadListener) {
        val url = request.config.url.orEmpty()
        // The name is the URL's last path segment, or download.apk when the URL ends in a slash or
        // is empty.
        val file = File(request.config.savePath.orEmpty(), url.substringAfterLast('/').ifEmpty { "download.apk" })
        listener.onStart()
        Thread {
            var partial = false
            try {
                // Without overwrite, an existing file is reported as finished without any network
                // access.
                if (request.overwrite || !file.exists()) {
                    val connection = URL(url).openConnection()
                    val total = connection.contentLengthLong
                    var done = 0L
                    connection.getInputStream().use { input ->
                        partial = true
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // A copy of done for the posted lambda, which runs later; a total
                                // of 1000 with 250 read reports 0.25.
                                val bytes = done
                                if (total > 0) main.post { listener.onProgress(bytes.toFloat() / total, bytes) }
                            }
                        }
                    }
                    partial = false
                }
                main.post { listener.onFinish(file) }
            } catch (e: Exception) {
                if (partial) file.delete()
                main.post { listener.onError(e) }
            }
        }.start()
    }

    companion object {
        private val instance by lazy { DownloadHelper() }

        fun getInstance(context: Context) = instance
    }
}
