package app.ticket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Wraps a plain function so it can be registered as a LiveData observer.
internal fun observerOf(function: (Any?) -> Unit): Observer<Any?> = Observer(function)

// Supplies the fragment itself as the owner of its view models.
internal fun RegistrationFragment.ownerProducer(): () -> ViewModelStoreOwner = { this }

/**
 * Calls ownerProducer each time the returned function runs, so the owner is looked up on demand
 * rather than when this producer is built.
 */
internal fun lazyOwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = {
    ownerProducer()
}

/**
 * Reading owner.value resolves the lazy owner on first call, not when the producer is created.
 */
internal fun storeProducer(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    owner.value.viewModelStore
}

// Uses the owner's default creation extras when it provides them, otherwise empty extras.
internal fun extrasProducer(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
