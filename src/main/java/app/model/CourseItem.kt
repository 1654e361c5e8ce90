/*
 * Course listing with both prices kept as strings; selected is the only mutable field and starts
 * as false.
 */
package app.model

class CourseItem {
    val content: String? = null
    val desc: String? = null
    val id: Int? = null
    val name: String? = null
    val origin_price: String? = null
    val price: String? = null
    var selected: Boolean = false
}
