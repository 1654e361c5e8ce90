/*
 * Product offer whose prices and rate are strings, with integer contract and weigh defaulting to 0
 * and a mutable selected flag starting false.
 */
package app.model

class ProductItem {
    val content: String? = null
    val contract: Int = 0
    val desc: String? = null
    val id: String? = null
    val name: String? = null
    val pay_price: String? = null
    val price: String? = null
    val rate: String? = null
    val remark: String? = null
    var selected: Boolean = false
    val weigh: Int = 0
}
