package app.model

/**
 * A reminder, kept on the device (the backend has no reminders). type is the repeat as a task
 * has it: "day", "week" (on the weekday of time) or "no"; file_type is 0 for the default sound, 1
 * for an audio file and 2 for a video file, file being the picked file's uri.
 */
class NoticeInfo {
    /**
     * NoticeStore matches notices by id; saving one with an existing id replaces it.
     */
    var id: String? = null
    var name: String? = null
    var time: String? = null // yyyy-MM-dd HH:mm
    var type: String? = null
    var target_id: String? = null
    var target_name: String? = null
    var file_type: Int = 0
    var file: String? = null
    var file_name: String? = null
}
