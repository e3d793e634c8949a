/*
 * Holds the category, sub-category and search text chosen on the support form. The list result
 * that fetchSupports writes to resultLiveData is exposed read-only as result.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.ServiceHolder
import id_.norrilor.android.data.model.SupportCategory
import app.menu.Resource2

class SupportViewModel(
    val repo: ServiceHolder
) : ViewModel() {

    var category: SupportCategory? = null
    var subCategory: SupportCategory? = null

    var searchText: String? = null

    val resultLiveData = MutableLiveData<Resource2<Any>>()

    val result: LiveData<Resource2<Any>> = resultLiveData
}
