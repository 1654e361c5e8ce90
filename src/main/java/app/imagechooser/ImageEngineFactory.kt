/*
 * Adapts the picture selector's image engine to the app's own image loader. Every load call goes
 * to ImageView.loadImage with the URL, whatever the size limits passed in.
 */
package app.imagechooser

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import tools.loadImage

/** The picker's thumbnails, drawn by the app's own image loader. */
object ImageEngineFactory {

    fun create(): ImageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) = imageView.loadImage(url)
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        // Pausing and resuming requests do nothing, so loads are never held back while the
        // picker's grid scrolls.
        override fun pauseRequests(context: Context) {}
        override fun resumeRequests(context: Context) {}
    }
}
