package app.nextgen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.model.SmallGroupMemberRole
import app.response.NextGenAvailableRolesResponse

class MemberRoleViewModel(
	val nextGenRepository: SmallGroupRepository
):ViewModel() {

	/**
	 * MemberRoleFragment.onViewCreated fills these from its arguments. Null values reach the call
	 * as -1.
	 */
	var memberId:Int? = null
	var memberGradeId:Int? = null
	var memberRoleId:Int? = null
	var userRoleId:Int? = null
	var members: ArrayList<SmallGroupMemberRole>? = null
	/** The roles the member can be given (the same list as members, under the name the role load stores it by). */
	var roles: ArrayList<SmallGroupMemberRole>?
		get() = members
		set(value) { members = value }

	/**
	 * MemberRoleFragment's coroutine writes here. Views read it through resultState.
	 */
	val _resultLiveData = MutableLiveData<Resource2<NextGenAvailableRolesResponse>>()
	val resultState:LiveData<Resource2<NextGenAvailableRolesResponse>> = _resultLiveData

}
