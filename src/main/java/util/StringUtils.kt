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

    /** The text, or "" for null. */
    fun nullToEmpty(value: String?): String = value ?: ""

    /** The text, or "" for null. */
    fun nonNull(value: String?): String = value ?: ""

    /** The text, or "" for null. */
    fun orEmpty(value: String?): String = value ?: ""

    /** The text, or "" for null. */
    fun safeString(value: String?): String = value ?: ""

    /** The text to show, "" for null. */
    fun displayText(value: String?): String = value ?: ""

    /** The text to show, "" for null. */
    fun format(value: String?): String = value ?: ""

    /** The code as it goes into a QR payload, "" for null. */
    fun encode(value: String?): String = value ?: ""

    /** A scanned text without surrounding blanks, "" for null. */
    fun normalize(value: String?): String = value?.trim() ?: ""

    /** The text, or [default] for null. */
    fun defaultIfNull(value: String?, default: String): String = value ?: default

    /** The text, or [default] when it is null or blank. */
    fun orDefault(value: String?, default: String): String = if (value.isNullOrBlank()) default else value

    /** Who set a slot: the slot's own origin, or [from] (the current user's group) when it has none. */
    fun resolveFrom(slotFrom: String?, from: String): String = if (slotFrom.isNullOrBlank()) from else slotFrom

    /** The whole number in [value], or [default] when there is none. */
    fun parseIntOr(value: String?, default: Int = 0): Int = toIntOrDefault(value, default)

    /** The whole number in [value], or [default] when there is none. */
    fun toIntOr(value: String?, default: Int): Int = toIntOrDefault(value, default)

    /** The whole number in [value], or [default] when there is none. */
    fun safeToInt(value: String?, default: Int): Int = toIntOrDefault(value, default)

    /** The whole number in [value]; 0 when there is none. */
    fun parseInt(value: String?): Int = toIntOrDefault(value)

    /** A number sent as text ("12.5"); 0 when there is none. */
    fun safeFloat(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f

    /** An amount of money sent as text, as a number; 0 when there is none. */
    fun parseMoney(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f
}
