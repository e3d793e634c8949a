package app.course.list

import androidx.lifecycle.ViewModel
import app.remote.RemoteApi3
import app.remote.UserViewModel

class PartnerInitViewModel(
  private val courseRepository: RemoteApi3,
  profileRepository: UserViewModel
) : ViewModel() {

  /**
   * Read once, when the view model is constructed.
   */
  val church = profileRepository.getChurch()
}
