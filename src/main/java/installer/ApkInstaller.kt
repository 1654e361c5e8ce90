package installer

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * The single entry point for handing a downloaded package to the system installer.
 */
object ApkInstaller {

    /** Hands the downloaded [file] to the system installer. */
    fun install(context: Context, file: File) = AppUtils.installApp(file)
}
