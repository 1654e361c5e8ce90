/*
 * Release info whose getVersionCode turns a dotted version string into an Int.
 */
package app.model

import util.StringUtils

class VersionInfo {
    val content: String? = null
    val file: String? = null
    val version: String? = null

    /**
     * Removes every dot, so "2.1.0" becomes "210", then passes that to StringUtils.toIntOrDefault
     * with Int.MIN_VALUE as the default.
     */
    fun getVersionCode(): Int {
        return StringUtils.toIntOrDefault(version?.replace(".", ""), Int.MIN_VALUE)
    }
}
