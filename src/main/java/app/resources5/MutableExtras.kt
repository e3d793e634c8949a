package app.resources5

class MutableExtras : ViewModelDefaults {
    constructor(initialExtras: ViewModelDefaults = ViewModelDefaults.EmptyCreationExtras.DefaultFactory) : super() {
        // Starts with every entry of initialExtras, or of the default when none is given.
        extras.putAll(initialExtras.extras)
    }
}
