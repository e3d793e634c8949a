/*
 * Holds sign-up form state: the church and user ids, full name and birth date as plain fields,
 * plus an observable validation message.
 */
package app.signup

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2
import app.remote.AccountRemoteApi
import app.viewmodel.SearchViewModel
import java.util.Date

class SignUpViewModel(val repo: AccountRemoteApi) : SearchViewModel() {

  @JvmField
  var churchId: Int? = null
  @JvmField
  var userId: Int? = null

  val validationMessage = MutableLiveData<Resource2<*>>()

  @JvmField
  var fullName: String? = null
  @JvmField
  var birthDate: Date? = null
}
