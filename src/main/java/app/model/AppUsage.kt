/*
 * Read-only per-app usage row; time, image and rate are all nullable strings.
 */
package app.model

class AppUsage {
    val package_name: String? = null
    val name: String? = null
    val time: String? = null
    val image: String? = null
    val rate: String? = null
}
