/*
 * Handles a tap on a row from one of two adapters, chosen by the feedback flag. With 0 the row is
 * a resource audio. Sermons and podcasts, matched without regard to case, open the resources
 * screen in podcast mode for that audio's id. Other types become the only selection in the home
 * view model, and resources are then reloaded. Any other flag treats the row as a small-group
 * filter and toggles its selection.
 */
package app.resources2

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.smallgroup5.SmallGroupFilterSelectionAdapter
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.SmallGroupFilterData
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.util.ArrayList

class ResourceItemClickListener(val adapter: RecyclerView.Adapter<*>, val audio: Parcelable, val feedback: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(feedback == 0){
            val fragment = (adapter as ResourceAudioAdapter).fragment
            val audio = audio as ResourceAudio
            if(audio.audioType?.name?.lowercase() == "sermon" || audio.audioType?.name?.lowercase() == "podcast"){
                fragment.startActivity(
                    ResourcesActivity.newIntent(
                        fragment.requireActivity(),
                        ResourcesActivity.ResourceType.PODCAST,
                        null,
                        null,
                        audio.id,
                        null,
                        null
                    )
                )

            }else{
                // A null id is stored as -1 in the selection list, while the selected id below is
                // worked out separately.
                val selectedResource = audio.id ?: -1
                val selectedIndexes = arrayListOf(selectedResource)
                var selectedResource2 = audio.id
                fragment.viewModel.selectedIndexes = selectedIndexes
                fragment.viewModel.pendingIds =  ArrayList(selectedIndexes.toList())
                val pendingIDs = ArrayList<Int>()
                // This is reached only for a null id, and both lists were just set to the single
                // entry -1, so either branch yields -1.
                if (selectedResource2 == null){
                    selectedResource2 = if(fragment.viewModel.toggle.value == true){
                        fragment.viewModel.pendingIds?.get(0)
                    }else{
                        fragment.viewModel.selectedIndexes?.get(0)
                    }
                }
                fragment.viewModel.selectedId = selectedResource2
                // Drops the selected id from the other selections so it is not added twice, and a
                // null selected id keeps them all.
                val filterSet = fragment.viewModel.selectedIndexes?.filter{
                    if(fragment.viewModel.selectedId == null){
                        true
                    } else{
                        it != fragment.viewModel.selectedId
                    }
                }
                fragment.viewModel.selectedId?.let {
                    pendingIDs.add(it)

                }
                // The selected id goes first, followed by the rest, so id 7 gives selections [7],
                // an empty filter set and pending ids [7].
                pendingIDs.addAll((filterSet ?: arrayListOf()).toList())
                fragment.viewModel.pendingIds = pendingIDs
                // Resources reload only after the pending ids have been replaced.
                fragment.viewModel.loadResources(null)
            }
        }
        else{
            val fragment = (adapter as SmallGroupFilterSelectionAdapter).fragment
            val audio = audio as SmallGroupFilterData
            fragment.viewModel.select(audio)
        }
    }
}

/** The small-group screen whose filter rows this adapter shows. */
private val SmallGroupFilterSelectionAdapter.fragment get() = listener

/** A tapped filter row is selected, or unselected when it already was. */
private fun app.smallgroup5.SmallGroupFilterViewModel.select(filter: SmallGroupFilterData) = toggleSelectedFilter(filter)
