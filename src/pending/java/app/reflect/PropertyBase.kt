/*
 * Combines Callable and Function as a common base, covariant in V.
 */
package app.reflect

interface PropertyBase<out V> : Callable<V>, Function<V>
