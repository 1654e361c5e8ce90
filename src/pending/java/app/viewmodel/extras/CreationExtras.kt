package app.viewmodel.extras

/**
 * A map of [CreationExtras.Key] to Any?, used to pass information from a [ViewModelProvider.Factory]
 * to [ViewModel]'s constructor.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Backing store for all extras. Empty never writes to it, so copying from Empty adds nothing.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements of [CreationExtras]
     *
     * @param T type of the element with this key.
     */
    interface Key<T>

    /**
     * Returns an element associated with the given [key]. When the given [key] is not present,
     * function returns `null`.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An implementation of [CreationExtras] that doesn't contain any elements.
     */
    object Empty : CreationExtras() {
        // Ignores the map and returns null for every key.
        override fun <T> get(key: Key<T>): T? = null
    }
}
