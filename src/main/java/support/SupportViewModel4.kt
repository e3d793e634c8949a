/*
 * Shares a tab index: writers use tabIndex, and observers use the read-only alias tabIndexData.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SupportViewModel4 : ViewModel() {

    val tabIndex = MutableLiveData<Int>()

    val tabIndexData: LiveData<Int> = tabIndex

}
