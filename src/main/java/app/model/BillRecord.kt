/*
 * Bill entry whose type, memo, money and creation time are nullable strings.
 */
package app.model

class BillRecord {
    val type: String? = null
    val memo: String? = null
    val money: String? = null
    val createtime: String? = null
}
