package app.nextgen

import androidx.lifecycle.ViewModel
import id_.norrilor.android.data.model.User

/** The next-gen detail screen's state (CatalogFragment): what its observers store and read. */
class CatalogViewModel : ViewModel() {
    /** The next-gen's role colour ("#RRGGBB"), as the detail observer keeps it. */
    var nextGenId: String? = null
    /** The signed-in user, for the leader cards. */
    var user: User? = null
    @JvmField
    var actionType: CatalogFragment.ActionType? = null
}
