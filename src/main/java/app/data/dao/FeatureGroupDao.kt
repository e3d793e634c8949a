package app.data.dao

import androidx.lifecycle.LiveData
import id_.norrilor.android.data.model.FeatureGroup

interface FeatureGroupDao {
    fun insertAll(features: List<FeatureGroup>)

    fun observeAll(): LiveData<List<FeatureGroup>>

    /** Every stored feature group, observed (the same stream as observeAll). */
    val featureGroups: LiveData<List<FeatureGroup>>

    /** The same stream, under the name the dashboard calls. */
    fun observeFeatureGroups(): LiveData<List<FeatureGroup>>

    /**
     * Null when no stored group has this title, or when the title is null.
     */
    suspend fun findGroup(id: String?): FeatureGroup?

    fun clear()
}
