/*
 * Installed app described by package name, label, optional icon and system flag, plus a mutable
 * selection state.
 */
package app.model

import android.graphics.drawable.Drawable
import java.io.Serializable

class AppItem(
    val packageName: String, val name: String, val icon: Drawable?, val systemApp: Boolean
) : Serializable {

    //选中状态
    var selected: Boolean = false


    companion object {
        //手电筒的包名
        const val FUN_FLASH_LIGHT = "FLASH_LIGHT"
    }
}
