package app.ui2

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * save2Album chooses the album file's name, and gives null when saving fails.
 */
object ImageSaver {

    /** Saves [bitmap] to the photo album as a PNG; the saved file, or null when saving failed. */
    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String): File? =
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
}
