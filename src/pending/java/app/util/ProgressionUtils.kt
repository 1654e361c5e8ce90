/*
 * Finds the last value a stepped progression actually reaches, using a non-negative modulo.
 * Operands are reduced before they are subtracted, so the difference stays small.
 */
package app.util

fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing each operand first keeps the subtraction within (-c, c), so it cannot overflow even
    // when a - b would.
    return mod(mod(a, c) - mod(b, c), c)
}

fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

fun progressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // For 1..9 step 3, differenceModulo(9, 1, 3) is mod(0 - 1, 3) = 2, so the last element is 7.
    // When start already lies past end, end itself is returned.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

fun progressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * With b > 0 the result lies in 0 until b; for example, mod(-7, 3) takes -7 % 3 = -1 and adds 3 to
 * give 2.
 */
fun mod(a: Int, b: Int): Int {
    val r = a % b
    return if (r >= 0) r else r + b
}

fun mod(a: Long, b: Long): Long {
    val r = a % b
    return if (r >= 0) r else r + b
}
