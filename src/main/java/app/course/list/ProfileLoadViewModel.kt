/*
 * Exposes the profile repository's user and starts loading it as soon as the view model is
 * created, in its scope with exception handling; errorMessage reuses the base's searchText.
 */
package app.course.list

import androidx.lifecycle.viewModelScope
import app.coroutines.withExceptionHandling
import app.remote.UserViewModel
import app.viewmodel.SearchViewModel

class ProfileLoadViewModel(private val profileRepository: UserViewModel) : SearchViewModel() {

  val profile = profileRepository.user

  /** The couple form's validation message: the base's text holder. */
  val errorMessage get() = searchText

  init {
    viewModelScope.withExceptionHandling(block = {
      profileRepository.loadUser()
    })
  }
}
