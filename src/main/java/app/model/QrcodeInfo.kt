/*
 * Pairs a nickname with a qrcode string, both nullable.
 */
package app.model

class QrcodeInfo {
    val nickname: String? = null
    val qrcode: String? = null
}
