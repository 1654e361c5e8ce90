/*
 * A rest period with string start and end times; deleted defaults to false but may be null.
 */
package app.model

/**
 * 休息时间
 */
class RestSlot{
    var from:String? = null
    var start_time:String? = null
    var end_time:String? = null
    var mode:String? = null
    var title:String? = null
    var deleted:Boolean? = false
}
