package app.family.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2 as Resource
import app.response.NextGenMembersResponse
import id_.norrilor.android.feature.nextgen.NextGenActivity
class MembersViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {
  var viewType : NextGenActivity.NextGenViewType? = null
  var isLoaded = false
  var nextGenId : Int? = null
  var userId : Int? = null
  var userRoleId : Int? = null
  var userRoleLevel : Int? = null
  var isAssistant : Boolean? = null
  var isLeader : Boolean? = null
  /**
   * Written only here; the UI observes the read-only members view.
   */
  val membersResult: MutableLiveData<Resource<NextGenMembersResponse>> = MutableLiveData()
  val members: LiveData<Resource<NextGenMembersResponse>> = membersResult
  
  /**
   * Paging state: the next page to request, ten items per page, and whether more remain.
   */
  var pageNumber = 1
  val pageSize = 10
  var hasMore = true

  /** The members result handler's paging flags: a request in flight (isLoaded, which the scroll listener reads), the page number, an empty first page. */
  var isLoading: Boolean
    get() = isLoaded
    set(value) { isLoaded = value }
  var page: Int
    get() = pageNumber
    set(value) { pageNumber = value }
  var showEmpty = false
}
