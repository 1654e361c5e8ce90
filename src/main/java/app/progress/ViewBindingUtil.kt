/*
 * Creates a screen's view binding by reflection. It finds the binding class from the host's
 * generic superclass, then calls that class's static inflate method. The two overloads differ only
 * in passing a parent and attach flag.
 */
package app.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a screen names as its type argument, through the binding's own
 * static inflate method.
 */
object ViewBindingUtil {

    fun <VB : ViewBinding> inflate(host: Any, inflater: LayoutInflater): VB =
        bindingClass(host).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater).let {
            @Suppress("UNCHECKED_CAST")
            it as VB
        }

    fun <VB : ViewBinding> inflate(host: Any, inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): VB =
        bindingClass(host)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, attach).let {
                @Suppress("UNCHECKED_CAST")
                it as VB
            }

    /**
     * Walks up the host's class chain and returns the first type argument that is a ViewBinding
     * class. A type argument left open as a type variable is not a Class, so the search goes on
     * upward. If no superclass names a binding, it throws IllegalArgumentException.
     */
    private fun bindingClass(host: Any): Class<*> {
        var type: Class<*>? = host.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${host.javaClass.name} names no binding class")
    }
}
