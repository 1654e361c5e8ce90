package app.viewmodel.extras

import androidx.lifecycle.ViewModel

/**
 * Associates a [ViewModel] class with an object that can create this class (initializer).
 *
 * For more details see [InitializerFactory].
 *
 * @param clazz [Class] of a [ViewModel] that needs custom initialization
 * @param initializer that is used to initialize instance of [clazz]
 */
public class Initializer<T : ViewModel>
/**
 * initializer is internal, so only code in this module can invoke it.
 */
constructor(public val clazz: Class<T>, internal val initializer: (CreationExtras) -> T)
