package app.resources5

/**
 * A copy of lifecycle's MutableCreationExtras (creation extras that start with every entry of
 * initialExtras): the library class itself.
 */
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
