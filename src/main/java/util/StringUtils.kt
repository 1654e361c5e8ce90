package util

/** Turns the backend's text fields into numbers for display and charts. */
object StringUtils {

    /** The whole number in [value], or [default] when there is none. */
    fun toIntOrDefault(value: String?, default: Int = 0): Int = value?.trim()?.toIntOrNull() ?: default

    /** A count or rate sent as text ("12", "12.5"), cut to a whole number; 0 when there is none. */
    fun parseNumber(value: String?): Int = value?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    /** A duration sent as text, as a number; 0 when there is none. */
    fun parseDuration(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f

    /** A value as text; "" for null. */
    fun toText(value: Any?): String = value?.toString() ?: ""

    /** Text with its \uXXXX escapes turned back into characters, for the log. */
    fun toReadable(value: String?): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(value ?: "") { it.groupValues[1].toInt(16).toChar().toString() }
}
