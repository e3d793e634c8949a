/*
 * Rebuilds a HeartRating from a Bundle by delegating to the library's own creator. A static helper
 * asks a ViewModelProvider.Factory to create a view model for a Kotlin class reference with
 * creation extras.
 */
package app.player

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference

class PlayerBundleFactory : Bundleable.Creator<Bundleable> {

    /** A HeartRating read back from its bundle (the library's own creator). */
    override fun fromBundle(bundle: Bundle): Bundleable = HeartRating.CREATOR.fromBundle(bundle)

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createViewModel(factory: ViewModelProvider.Factory, modelClass: ClassReference,
                            extras: CreationExtras): ViewModel {
            // modelClass.java gives the Java class, which is cast unchecked to Class<ViewModel>,
            // so callers must pass a ViewModel class reference.
            return factory.create(modelClass.java as Class<ViewModel>, extras)
        }
    }
}
