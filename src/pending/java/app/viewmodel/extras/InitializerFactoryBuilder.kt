package app.viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Collects initializers in order. Because the factory keeps the last match, a later add for the
 * same class wins.
 */
public class InitializerFactoryBuilder {
    internal val initializers = mutableListOf<Initializer<*>>()

    /**
     * Adds [Initializer] with ViewModel class and initialize function that creates viewModel
     * of the given class.
     *
     * @param clazz [KClass] of a ViewModel for which this factory resolves [initializer]
     * @param initializer that is used to initialize instance of the given [clazz]
     */
    public fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Stores the Java class because the factory compares it with the requested Class.
        initializers += Initializer(clazz.java, initializer)
    }

    /**
     * Creates a [ViewModelProvider.Factory] instance with an array of [Initializer]s given
     */
    public fun build(): ViewModelProvider.Factory {
        // Copies the list into a new array, so adds after build don't reach factories already
        // built.
        return InitializerFactory(*initializers.toTypedArray())
    }
}
