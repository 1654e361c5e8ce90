/*
 * Read-only configuration values, including dealer and withdrawal rates and a withdrawal minimum
 * kept as strings, plus a list of family relation labels.
 */
package app.model

class ConfigInfo {
    val dealer_rate: String? = null
    val family_qq: String? = null
    val family_relation: ArrayList<String>? = null
    val name: String? = null
    val wechat_qrcode: String? = null
    val withdraw_min: String? = null
    val withdraw_rate: String? = null
}
