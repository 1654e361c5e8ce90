/*
 * Product specification where, unlike ProductItem, contract is a nullable string and id an Int.
 */
package app.model

class ProductSpec {
    val contract: String? = null
    val desc: String? = null
    val id: Int = 0
    val name: String? = null
    val price: String? = null
    val rate: String? = null
}
