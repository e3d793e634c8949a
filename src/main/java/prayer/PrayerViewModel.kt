package prayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.prayer.ui.PrayerPraiseType
import app.remote.FeatureRemoteApi

class PrayerViewModel(prayerPraiseRepository: FeatureRemoteApi) : ViewModel() {

    val repository = prayerPraiseRepository


    val state = MutableLiveData<PrayerPraiseType>()

    /**
     * Kind 0 makes the observer cast this to PrayerViewModel and each state value to
     * PrayerPraiseType.
     */
    init {
        // The mapped LiveData is not kept
        state.map(PrayerStateObserver(this, 0))
    }

}
