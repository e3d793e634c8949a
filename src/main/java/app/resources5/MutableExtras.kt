package app.resources5

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class MutableExtras : CreationExtras {
    constructor(initialExtras: CreationExtras = CreationExtras.Empty) : super() {
        // Starts with every entry of initialExtras, or of the default when none is given.
        extras = MutableCreationExtras(initialExtras)
    }

    private val extras: MutableCreationExtras

    override fun <T> get(key: CreationExtras.Key<T>): T? = extras[key]
}
