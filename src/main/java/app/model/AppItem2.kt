/*
 * Mutable, nullable record of one app: name, package name, image, creation time, status, type and
 * its FamilyMember user.
 */
package app.model

class AppItem2 {
    var createtime: Long? = null
    val id: String? = null
    var image: String? = null
    var name: String? = null
    var package_name: String? = null

    /** 状态 **/
    var status: Int? = null

    /** 类型 **/
    var type: String? = null
    var user: FamilyMember? = null
}
