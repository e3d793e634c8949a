package app.ui.events

import android.view.View
import id_.norrilor.android.data.model.Feature

/** A feature in the home "more" sheet: kind 0 hands it to the sheet's listener, the home tab. */
class FeatureClickListener(
    private val kind: Int,
    private val adapter: FeatureAdapter,
    private val feature: Feature
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.owner.listener.onFeatureSelected(feature)
    }
}
