package prayer

import kotlinx.coroutines.runBlocking
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.prayer.ui.PrayerPraiseType
import app.remote.FeatureRemoteApi

class PrayerViewModel(prayerPraiseRepository: FeatureRemoteApi) : ViewModel() {

    val repository = prayerPraiseRepository


    val state = MutableLiveData<PrayerPraiseType>()

    /** The feature text of the given type (the shown type by default), for the screen's titles. */
    fun getText(type: PrayerPraiseType? = state.value): String =
        runBlocking { PrayerTextLambda(type, this@PrayerViewModel).invoke(this) }

    /**
     * Kind 0 makes the observer cast this to PrayerViewModel and each state value to
     * PrayerPraiseType.
     */
    init {
        // The mapped LiveData is not kept
        state.map(PrayerStateObserver(this, 0))
    }

}
