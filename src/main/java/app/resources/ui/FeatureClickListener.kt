/*
 * Handles row clicks for two adapters, chosen by kind. Kind 0 opens the audio list for a tapped
 * AudioAdapter audio. Any other kind starts an activity for a FeatureAdapter feature. The owner
 * and item must match the kind's expected types, or the casts throw.
 */
package app.resources.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.community.FeatureAdapter
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.norrilor.android.feature.smallgroup.SmallGroupActivity

class FeatureClickListener(
    val owner: RecyclerView.Adapter<*>,
    val item: Parcelable,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner as AudioAdapter
                item as ResourceAudio

                (owner.fragment.requireActivity() as ResourcesActivity).openAudioList(
                    audioTypeId = null,
                    audioId = item.id,
                    audioIds = ArrayList(owner.fragment.viewModel.catalog?.audios?.map {
                        it.id ?: -1
                    } ?: arrayListOf())
                )
            }
            else -> {
                owner as FeatureAdapter
                item as Feature

                val context: Context = owner.fragment.requireActivity()

                // The title is compared in lower case, so "SmallGroup" also opens
                // SmallGroupActivity. Any other title, or a null one, opens NextGenActivity.
                when (item.title?.lowercase()) {
                    "smallgroup" -> {
                        owner.fragment.startActivity(
                            Intent(context, SmallGroupActivity::class.java)
                        )
                    }
                    else -> owner.fragment.startActivity(
                        Intent(context, NextGenActivity::class.java)
                    )
                }
            }
        }
    }
}
