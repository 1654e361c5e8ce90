package app.ext

/** The text, or "" for null. */
fun String?.notNull(): String = this ?: ""

/** The text, or "" for null. */
fun String?.safeString(): String = this ?: ""

/** The text, or [default] when it is null or blank. */
fun String?.valueOrDefault(default: String): String = if (isNullOrBlank()) default else this

/** The whole number in the text, or [default] when there is none. */
fun String?.parseIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default
