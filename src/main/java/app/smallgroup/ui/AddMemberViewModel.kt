package app.smallgroup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SmallGroupUser
import app.smallgroup2.FeatureRepository
import app.menu.Resource2

class AddMemberViewModel(
  internal val smallGroupRepository: FeatureRepository,
) : ViewModel() {

  /**
   * Member read from the fragment arguments; null until the fragment sets it.
   */
  var intentData: SmallGroupUser? = null

  /** The member to add, as the add button reads it (the member read from the arguments). */
  val selectedUser: SmallGroupUser? get() = intentData

  /**
   * Writable only within this module; observers get the read-only results.
   */
  internal val mutableResults = MutableLiveData<Resource2<Any>>()
  val results: LiveData<Resource2<Any>> = mutableResults
}
