/*
 * Agreement and document kinds, each with a numeric code and a Chinese label; the codes are not
 * contiguous.
 */
package app.model

enum class AgreementType(val code: Int, val desc: String) {
    USER(0, "用户协议"), PRIVACY(1, "隐私协议"), REGISTER(8, "注册协议"),
    TRANSFER_DISTRIBUTOR(9, "导销商资格转让承诺书"), DISTRIBUTOR(10, "导销商协议"),
    DOCUMENT(11, "软件说明"), VIDEO(12, "视频教程"),
}
