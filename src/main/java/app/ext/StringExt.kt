package app.ext

/** The text, or "" for null. */
fun String?.notNull(): String = this ?: ""

/** The text, or "" for null. */
fun String?.safeString(): String = this ?: ""

/** The text, or [default] when it is null or blank. */
fun String?.valueOrDefault(default: String): String = if (isNullOrBlank()) default else this

/** The whole number in the text, or [default] when there is none. */
fun String?.parseIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

/** The text, or "" for null. */
fun String?.nullToEmpty(): String = this ?: ""

/** The text, or "" for null. */
@JvmName("nullToEmptyOf")
fun nullToEmpty(value: String?): String = value ?: ""

/** The text, or "" for null. */
fun String?.nonNull(): String = this ?: ""

/** The text, or "" for null. */
fun String?.emptyString(): String = this ?: ""

/** The text, or "" for null. */
fun String?.str(): String = this ?: ""

/** The text, or "" for null. */
fun String?.toSafeString(): String = this ?: ""

/** The text, or "" for null. */
fun String?.orEmptyText(): String = this ?: ""

/** The text, or "" for null. */
fun String?.orEmptyString(): String = this ?: ""

/** The text, or "" for null. */
fun String?.safeText(): String = this ?: ""

/** The text to show, "" for null. */
fun String?.display(): String = this ?: ""

/** The text, or "" for null. */
val String?.text: String get() = this ?: ""

/** The text, or [default] when it is null or blank. */
fun String?.orDefault(default: String): String = if (isNullOrBlank()) default else this

/** The text, or [default] when it is null or blank. */
@JvmName("orDefaultOf")
fun orDefault(value: String?, default: String): String = value.orDefault(default)

/** The number, or [default] for null. */
fun Int?.orDefault(default: Int = 0): Int = this ?: default

/** The text to show, or [default] when it is null or blank. */
fun String?.displayOr(default: String): String = orDefault(default)

/** The text, or [default] when it is null or blank. */
fun format(value: String?, default: String): String = value.orDefault(default)

/** The whole number in the text, or [default] when there is none. */
fun String?.toIntOrDefault(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default

/** The whole number in the text, or [default] when there is none. */
@JvmName("toIntOrDefaultOf")
fun toIntOrDefault(value: String?, default: Int = 0): Int = value.toIntOrDefault(default)

/** The whole number in the text, or [default] when there is none. */
fun String?.orDefaultInt(default: Int): Int = toIntOrDefault(default)

/** The whole number in the text, or [default] when there is none. */
fun String?.toIntOr(default: Int): Int = toIntOrDefault(default)

/** The whole number in the text, or [default] when there is none. */
fun String?.parseIntOr(default: Int = 0): Int = toIntOrDefault(default)

/** The whole number in the text, or [default] when there is none. */
fun parseOrDefault(value: String?, default: Int): Int = value.toIntOrDefault(default)

/** The whole number in the text, or [default] (0) when there is none. */
@JvmName("parseIntOrDefaultOf")
fun parseIntOrDefault(value: String?, default: Int = 0): Int = value.toIntOrDefault(default)

/** The whole number in the text, or 0 when there is none. */
fun String?.intValue(): Int = toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
fun String?.toIntSafe(): Int = toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
fun String?.toSafeInt(): Int = toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
@JvmName("toSafeIntOf")
fun toSafeInt(value: String?): Int = value.toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
fun String?.safeToInt(): Int = toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
fun String?.parseInt(): Int = toIntOrDefault()

/** The whole number in the text, or 0 when there is none. */
fun String?.parseIntOrZero(): Int = toIntOrDefault()

/** An amount of money as a plain number string; "0" when the text is not a number. */
fun parseMoney(value: String?): String = value?.trim()?.takeIf { it.toDoubleOrNull() != null } ?: "0"
