package app.signup

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2
import app.remote.RemoteApi2
import app.viewmodel.SearchViewModel
import java.util.Date

class SignUpViewModel(val repo: RemoteApi2) : SearchViewModel() {

  /**
   * Copied from fragment arguments; null when the fragment had none.
   */
  var churchId: Int? = null
  var userId: Int? = null

  val validationMessage = MutableLiveData<Resource2<*>>()

  var fullName: String? = null
  var birthDate: Date? = null
}
