/*
 * Mutable remark with two creation-time strings, createtime and createtime_text.
 */
package app.model

class RemarkRecord {
    var remark: String? = null
    var createtime: String? = null
    var createtime_text: String? = null
}
