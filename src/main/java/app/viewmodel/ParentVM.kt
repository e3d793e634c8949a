package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the sign-up view models that keep their own LiveData (the contact step's and the data
 * holder); it adds nothing to ViewModel.
 */
open class ParentVM : ViewModel()
