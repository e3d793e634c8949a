/*
 * Keeps the NextGen being edited and the submission result. nextGenLiveData is mutableNextGen
 * itself, typed read-only, so observers see every value fetchNextGen writes.
 */
package nextgen2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import id_.norrilor.android.data.model.NextGen

class NextGenViewModel(nextGenRepository: SmallGroupRepository) : ViewModel() {

    lateinit var initialNextGen: NextGen
    val repository = nextGenRepository
    val mutableNextGen = MutableLiveData<Resource2<Any?>>()

    val nextGenLiveData: LiveData<Resource2<Any?>> = mutableNextGen
}
