/*
 * Holds the state of the support categories load. load starts a LoadCategoriesCoroutine in
 * viewModelScope, which writes Loading and then the result into mutableCategories.
 */
package support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.remote.ServiceHolder
import app.response.SupportResponse
import app.menu.Resource2 as Resource

class SupportCategoriesViewModel(val repo: ServiceHolder) : ViewModel() {
    val mutableCategories = MutableLiveData<Resource<SupportResponse>>()

    /**
     * This is the same object as mutableCategories, so observers of either see the same values.
     */
    val categories: MutableLiveData<Resource<SupportResponse>> = mutableCategories

    /** Loads the support categories into categories. */
    fun load() {
        viewModelScope.launch { LoadCategoriesCoroutine(this@SupportCategoriesViewModel).invoke(this) }
    }
}
