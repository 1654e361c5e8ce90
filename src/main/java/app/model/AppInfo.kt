/*
 * Nullable string fields describing one app, all starting as null.
 */
package app.model

class AppInfo{
    var name:String? = null
    var package_name:String? = null
    var nickname:String? = null
    var image:String? = null
    var createtime:String? = null
}
