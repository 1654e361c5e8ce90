/*
 * Returns the owner's default ViewModel creation extras, or empty extras when the owner has no
 * default factory.
 */
@file:JvmName("n0_2")

package androidx.lifecycle

fun a(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras {
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        // Owners without a default factory contribute no extras.
        androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
