/*
 * Pairs an order number with pay as a plain string, unlike OrderInfo's PayInfo object.
 */
package app.model

class OrderStatus {
    val order_no: String? = null
    val pay: String? = null
}
