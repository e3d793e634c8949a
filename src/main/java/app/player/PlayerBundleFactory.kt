package app.player

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.n_2
import com.google.android.exoplayer2.x_2
import kotlin.jvm.internal.ClassReference

class PlayerBundleFactory : Bundleable.Creator<Bundleable> {

    /**
     * A missing type key reads as -1 and fails the check. n_2.w is passed to the constructor only
     * when the n_2.v flag is true.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        // the stored type must be 0
        o3.a_2.b(bundle.getInt(x_2.r, -1) == 0)
        return if (bundle.getBoolean(n_2.v, false)) {
            n_2(bundle.getBoolean(n_2.w, false))
        } else {
            n_2()
        }
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createViewModel(factory: ViewModelProvider.Factory, modelClass: ClassReference,
                            extras: r0.b_2): ViewModel {
            // The cast is unchecked, so modelClass must refer to a ViewModel subclass.
            return factory.create(modelClass.java as Class<ViewModel>, extras)
        }
    }
}
