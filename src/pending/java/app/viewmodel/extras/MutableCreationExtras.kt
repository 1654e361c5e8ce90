package app.viewmodel.extras

/**
 * The mutable implementation of [CreationExtras].
 *
 * @param initialExtras [CreationExtras] to populate initial extras
 */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // Copies the entries once, so later changes to initialExtras are not seen here.
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as? T
    }

    /**
     * Associates the given [key] with the given [value].
     *
     * @param T type of the element with [key].
     */
    operator fun <T> set(key: Key<T>, t: T) {
        // Replaces any value already stored under the same key.
        map[key] = t
    }
}
