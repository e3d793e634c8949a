package app.assignment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.remote.CourseRemoteApi
import app.response.CourseAssignmentDetailResponse
import app.menu.Resource2

/**
 * Holds the assignment id and the loaded detail for AssignmentDetailFragment, which sets the id
 * and posts the fetch result; assignments is the same LiveData instance as mutableAssignments.
 */
class AssignmentDetailViewModel(
  val courseRepository: CourseRemoteApi,
  val userRepository: RemoteApi
): ViewModel() {

  var assignmentId: Int? = null
  val mutableAssignments =
      MutableLiveData<Resource2<CourseAssignmentDetailResponse>>()

  val assignments: MutableLiveData<Resource2<CourseAssignmentDetailResponse>> =
      mutableAssignments
}
