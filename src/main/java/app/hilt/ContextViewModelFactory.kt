/*
 * Builds the single ViewModel that LazyViewModelProvider keeps in an activity's ViewModelStore. It
 * reads the application-wide holder through a Hilt entry point, wraps that holder's appModule in a
 * RetainedComponent, and pairs it with a ComponentReference that carries the creation extras.
 */
package app.hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.RetainedComponent
import app.holder.ComponentReference
import dagger.hilt.android.EntryPointAccessors

class ContextViewModelFactory(
  private val context: ComponentActivity,
) : ViewModelProvider.Factory {

  /**
   * This overload always throws, so the factory works only when ViewModelProvider calls the
   * overload that takes CreationExtras.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
  }

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    val holder = ComponentReference()
    holder.extras = extras
    val provider = EntryPointAccessors.fromApplication(
      context, LazyViewModelProvider.SingletonComponentEntryPoint::class.java
    )
    val singletonComponent2 = RetainedComponent(provider.singletonComponent().appModule)
    // The cast is unchecked: whatever modelClass is requested, a ComponentViewModel comes back, so
    // no other ViewModel class may be asked of this factory.
    @Suppress("UNCHECKED_CAST")
    return LazyViewModelProvider.ComponentViewModel(singletonComponent2, holder) as T
  }
}
