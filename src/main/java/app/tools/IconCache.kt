/*
 * Returns the "icon" folder under the app cache directory, creating it when absent.
 */
package app.tools

import android.content.Context
import java.io.File

object IconCache {

    fun getIconCacheDir(context: Context): File {
        val cacheDir = context.cacheDir
        val dir = File(cacheDir, "icon")
        if (!dir.exists()) dir.mkdirs()

        return dir
    }

}
