/*
 * Hands the repository's observeAll LiveData of feature groups straight to observers, without
 * copying or transforming it.
 */
package app.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.features.FeatureFinder
import id_.norrilor.android.data.model.FeatureGroup

class FeatureGroupsViewModel(
    featureRepo: FeatureFinder
) : ViewModel() {

    /** Feature groups provided by the repository. */
    val featureGroups: LiveData<List<FeatureGroup>> = featureRepo.repository.observeAll()
}
