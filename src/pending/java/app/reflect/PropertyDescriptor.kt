package app.reflect

/**
 * Common flags shared by every property view.
 */
interface PropertyDescriptor<out V> : Callable<V> {
    /** `true` 表示当前 Property 是否为 `const val`。 */
    val isConst: Boolean
    /** `true` 表示当前 Property 是否使用了 `lateinit var`。 */
    val isLateinit: Boolean

    /**
     * Base type that both getters and setters build on.
     */
    interface PropertyDescriptorBase<out V> : Callable<V>, Function<V>
}
