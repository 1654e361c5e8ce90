package tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.dalnetra.heteronomy.App
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.Executors

private const val PLACEHOLDER = 0xFFDDDDDD.toInt()
private val client by lazy { OkHttpClient() }
/**
 * At most two pictures load at once; daemon threads do not keep the VM from exiting.
 */
private val worker by lazy { Executors.newFixedThreadPool(2) { Thread(it).apply { isDaemon = true } } }
private val main by lazy { Handler(Looper.getMainLooper()) }

/** The url each view was last given (touched on the main thread only), so a late answer for an older one is dropped. */
private val wanted = WeakHashMap<ImageView, String>()

/**
 * Shows the picture at [url] (http(s), content://, a file path or a path on the backend), read on a background thread.
 * A grey placeholder shows while it loads, when it cannot be read, and for a null or blank url.
 */
fun ImageView.loadImage(url: String?) {
    // Set first so a reused view never shows its previous picture while the new one loads.
    setImageDrawable(ColorDrawable(PLACEHOLDER))
    if (url.isNullOrBlank()) {
        // Forgetting the view makes a still-running load for its previous url be dropped.
        wanted.remove(this)
        return
    }
    wanted[this] = url
    worker.execute {
        // Nothing is posted on failure, so the placeholder stays.
        val bitmap = fetch(url) ?: return@execute
        // Compared on the main thread, where wanted is written, so no lock is needed and only the
        // view's latest url is shown.
        main.post { if (wanted[this] == url) setImageBitmap(bitmap) }
    }
}

/**
 * Every error becomes null. A backend path is joined with exactly one '/': a base ending "api/"
 * and "/img/a.png" give ".../api/img/a.png".
 */
private fun ImageView.fetch(url: String): Bitmap? = runCatching {
    when {
        // Also matches https.
        url.startsWith("http") -> client.newCall(Request.Builder().url(url).build()).execute()
            .use { it.body?.byteStream()?.let(BitmapFactory::decodeStream) }
        url.contains("://") -> context.contentResolver.openInputStream(Uri.parse(url))?.use(BitmapFactory::decodeStream)
        File(url).isFile -> BitmapFactory.decodeFile(url)
        // A path that is no file here is the backend's (an upload answer's url).
        else -> fetch(App.baseUrl().trimEnd('/') + "/" + url.trimStart('/'))
    }
}.getOrNull()

/**
 * Java sees the extension above also as loadImage(ImageView, String); a distinct JVM name avoids
 * the clash.
 */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

fun ImageView.loadImageDefault(url: String?) = loadImage(url)

/**
 * Distinct JVM name for the same reason as loadImageInto.
 */
@JvmName("loadImageDefaultInto")
fun loadImageDefault(view: ImageView, url: String?) = view.loadImage(url)

fun ImageView.loadImageFallback(url: String?) = loadImage(url)

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

fun ImageView.loadImageWithPlaceholder(url: String?) = loadImage(url)

fun ImageView.loadImageWithOptions(url: String?) = loadImage(url)
