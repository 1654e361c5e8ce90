package app.reflect

/** 可读取当前值的属性。 */
interface GetterProperty<out V> : PropertyDescriptor<V>, Function0<V> {
    /**
     * 属性的 getter
     */
    val getter: PropertyGetter<V>

    /**
     * 委托属性
     */
    val delegate: Any?

    /** Returns the current value of the property. */
    public fun get(): V

    /**
     * A getter is a zero-argument function returning the value.
     */
    interface PropertyGetter<out V> : PropertyDescriptor.PropertyDescriptorBase<V>, Function0<V>
}
