/*
 * Pairs an order number with its PayInfo payload.
 */
package app.model

class OrderInfo {
    val order_no: String? = null
    val pay: PayInfo? = null
}
