package app.course.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.UserRepositoryImpl
import app.ticket.RegistrationType
import com.google.gson.annotations.SerializedName
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserFamilyChild
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChildSelectionViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
): ViewModel() {
    /**
     * The fragment fills these from its arguments before calling getChildren. Until then they are
     * null.
     */
    var course: Course? = null
    var hybridType: ProgramHybridType? = null
    var user: User? = null
    var preformQuestions: ArrayList<ProgramPreFormQuestion>? = null
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var fromTicketSummary: Boolean? = null
    var childRegistrationType: RegistrationType.ChildRegistrationType? = null
    var selectedChildren2: ArrayList<SelectedData>? = null
    /**
     * A null value means no result is held, either before the first load or while a reload runs.
     */
    private val _children = MutableLiveData<Resource<User>?>()
    val children: LiveData<Resource<User>?> = _children

    private val _selectedChildren = MutableLiveData<ArrayList<Data>>()
    val selectedChildren: LiveData<ArrayList<Data>> = _selectedChildren

    /** The same list for the row toggle, which republishes it after changing a row in place. */
    val mutableSelectedChildren: MutableLiveData<ArrayList<Data>> get() = _selectedChildren

    /**
     * The fields are var so selection can change in place. Equality includes them, so toggling
     * changes equality.
     */
    data class Data(
        val child: UserFamilyChild? = null,
        var isBiologicalChild: Boolean? = null,
        var selected: Boolean? = null
    ) : CourseListActivity {
        /** The biological-child answer the row's yes/no radio group sets. */
        override var answer: Boolean?
            get() = isBiologicalChild
            set(value) { isBiologicalChild = value }
    }

    /**
     * Gson writes these under "userfamilychild_id" (the key the order reads a child by) and
     * "isbiologicalchild", whatever the property names.
     */
    data class SelectedData(
        @SerializedName("userfamilychild_id")
        var id: Int? = null,

        @SerializedName("isbiologicalchild")
        var isBiologicalChild: Boolean? = null,
    )

    companion object {
        /** A selected child's row under the name the submit listener builds it by. */
        fun SelectedChild(childId: Int?, isBiologicalChild: Boolean?) = SelectedData(childId, isBiologicalChild)
    }

    /**
     * Children is cleared first, then set to the "family" profile. viewModelScope runs on the main
     * thread, so assigning value directly works.
     */
    fun getChildren() = viewModelScope.launch {
        LiveDataUtils.update(null, _children)
        _children.value = userRepository.getProfile("family").toResource()
    }
}
