/*
 * Holds the church value from the profile repository for the add-partner screen.
 */
package app.course.list

import androidx.lifecycle.ViewModel
import app.remote.CourseRemoteApi
import app.remote.UserViewModel

class PartnerInitViewModel(
  private val courseRepository: CourseRemoteApi,
  profileRepository: UserViewModel
) : ViewModel() {

  val church = profileRepository.getChurch()
}
