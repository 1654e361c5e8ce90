package app.viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] that creates a [ViewModel] through the [Initializer] registered
 * for the requested class; when several match, the last one is used.
 *
 * @param initializers [Initializer]s with [ViewModel] classes and their initializers.
 */
public class InitializerFactory(public vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The accumulator is named `initializer` and the element `viewModel`. Every matching entry
        // is invoked and the last result is kept; with no match this throws.
        return initializers.fold(null) { initializer, viewModel ->
            val t = if (viewModel.clazz == modelClass) {
                viewModel.initializer.invoke(extras)
            } else {
                // A non-matching entry passes the previous result through unchanged.
                initializer
            }
            t as? T
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
