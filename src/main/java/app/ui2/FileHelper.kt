package app.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileHelper {

    /** Writes an app's icon to a PNG in the cache folder for upload; null without an icon or when writing fails. */
    fun createIconFile(icon: Drawable?, packageName: String): File? {
        icon ?: return null
        // Named by package, so a later icon for the same app overwrites the file.
        val file = File(Utils.getApp().cacheDir, "$packageName.png")
        val saved = ImageUtils.save(ImageUtils.drawable2Bitmap(icon), file, Bitmap.CompressFormat.PNG)
        return if (saved) file else null
    }
}
