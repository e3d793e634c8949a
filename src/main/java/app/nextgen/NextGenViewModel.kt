package app.nextgen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.model.SmallGroupMemberRole
import app.response.NextGenAvailableRolesResponse

class NextGenViewModel(
	val nextGenRepository: SmallGroupRepository
):ViewModel() {

	/**
	 * These stay null until a caller sets them. The coroutines send -1 in place of a null
	 * memberId, memberGradeId or memberRoleLevel.
	 */
	var memberId:Int? = null
	var memberRoleId:Int? = null
	var memberGradeId:Int? = null
	var userRoleId:Int? = null
	var memberRoleLevel:Int? = null
	var members: ArrayList<SmallGroupMemberRole>? = null

	/**
	 * The writable LiveData is public so the coroutine classes can write to it. Views observe
	 * filterState and roleState.
	 */
	val _filterResult = MutableLiveData<Resource2<NextGenAvailableRolesResponse>>()
	val filterState:LiveData<Resource2<NextGenAvailableRolesResponse>> = _filterResult


	val _roleResult = MutableLiveData<Resource2<Any>>()
	val roleState:LiveData<Resource2<Any>> = _roleResult

	/** The role result under the name the edit screen clears it. */
	val roleResult: MutableLiveData<Resource2<Any>> get() = _roleResult

	/** The member's role level (intent_member_role_level) under the name the submit compares; a change to a lower level asks for permission first. */
	val userLevel: Int? get() = memberRoleLevel

	/** Loads the roles offered for the member's grade and level into filterState. */
	fun loadFiltered() {
		viewModelScope.launch { LoadFilteredCoroutine(this@NextGenViewModel).invokeSuspend() }
	}

}
