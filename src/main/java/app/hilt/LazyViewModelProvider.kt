/*
 * Gives an activity a component that outlives configuration changes. The first generatedComponent
 * call fetches a ComponentViewModel from the activity's ViewModelStore, built by
 * ContextViewModelFactory, and caches the RetainedComponent it holds. Later calls return that
 * cached value, and a new provider on the same store finds the same ViewModel and component. When
 * the store clears the ViewModel, onCleared dispatches the clear to the retained lifecycle reached
 * through the component.
 */
package app.hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import app.di2.AppHolder
import app.di2.RetainedComponent
import app.holder.ComponentReference
import dagger.hilt.android.lifecycle.RetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.EntryPoints

class LazyViewModelProvider(
  private val owner: ComponentActivity
) : GeneratedComponentManager<Any> {

  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees the fully assigned
   * reference.
   */
  @Volatile
  private var cachedComponent: RetainedComponent? = null
  private val lock = Any()
  private val savedOwner: ComponentActivity = owner

  override fun generatedComponent(): Any {
    // Double-checked locking: the component is created once and retained by the ViewModel store.
    if (cachedComponent == null) {
      synchronized(lock) {
        if (cachedComponent == null) {
          val factory = ContextViewModelFactory(savedOwner)
          val provider = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
          val name = ComponentViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
          // The key is the default-key prefix plus the class name, so every call on the same store
          // resolves to the same stored instance.
          val viewModel = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", ComponentViewModel::class.java]
          cachedComponent = viewModel.component
        }
      }
    }
    // This cannot be null here, because both paths leave cachedComponent set, and a failed lookup
    // throws before it is reached.
    return cachedComponent!!
  }

  class ComponentViewModel(
    val component: RetainedComponent,
    val holder: ComponentReference
  ) : ViewModel() {
    /**
     * This runs when the ViewModelStore is cleared. The cast to RetainedLifecycleImpl is needed
     * because dispatchOnCleared is not part of the RetainedLifecycle interface.
     */
    override fun onCleared() {
      val viewModelComponent = EntryPoints.get(
        component,
        ViewModelComponentEntryPoint::class.java
      ).viewModelComponent() as RetainedLifecycleImpl
      viewModelComponent.dispatchOnCleared()
    }
  }

  interface SingletonComponentEntryPoint {
    fun singletonComponent(): AppHolder
  }

  interface ViewModelComponentEntryPoint {
    fun viewModelComponent(): RetainedLifecycle
  }
}
