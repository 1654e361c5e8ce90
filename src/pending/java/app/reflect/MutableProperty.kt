/*
 * Adds a setter, a one-argument Unit function, to a readable property.
 */
package app.reflect

/** 可写的属性 */
interface MutableProperty<V> : GetterProperty<V>, PropertyDescriptor<V> {
    val setter: PropertySetter<V>

    interface PropertySetter<out V> : PropertyBase<@UnsafeVariance V>, Function1<@UnsafeVariance V, Unit>
}
