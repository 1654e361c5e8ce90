/*
 * Generic paging envelope: a list of T with current page, last page, page size and total count.
 */
package app.model

open class PageResult<T> {
    val current_page: Int? = null
    val data: List<T>? = null
    val last_page: Int? = null
    val per_page: Int? = null
    val total: Int? = null
}
