/*
 * One page of TaskInfo items with a total count defaulting to 0.
 */
package app.model

class PageResult2 {
    var total: Int = 0
    var list: List<TaskInfo>? = null
}
