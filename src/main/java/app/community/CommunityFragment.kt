/*
 * Shows the community feature list. onCreateView inflates the layout and keeps a PathAnimator
 * binding over the root and the list view. onViewCreated, which runs after it, reads that binding,
 * attaches the adapter and observes the view model's feature groups with StateObserver(this, 2).
 * onDestroyView clears the binding.
 */
package app.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PathAnimator
import app.resources.ui.StateObserver
import id_.norrilor.android.R

class CommunityFragment : HiltFragmentBase() {

    var binding: PathAnimator? = null

    val viewModel : FeatureGroupsViewModel by viewModels()

    /**
     * Built once per fragment instance and kept across view recreation, since onDestroyView clears
     * only the binding.
     */
    val adapter   : FeatureAdapter         = FeatureAdapter(this)

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // Toolbar setup
        setupToolbar("Community", false)

        // Set up the feature list
        (binding!!.items as RecyclerView).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Inside run, a bare adapter means the RecyclerView's own property, so the fragment's
            // field needs the qualified this.
            adapter       = this@CommunityFragment.adapter
        }

        // Observe the feature groups
        viewModel.featureGroups.observe(viewLifecycleOwner, Observer(StateObserver(this, 2)))
    }

    /** Inflate and store binding, hand back root view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_community, container, false)
        // If the layout lacks the list view, this throws an exception that names the missing
        // resource instead of storing a null.
        binding = PathAnimator(root as LinearLayout,
            root.findViewById(R.id.community_feature_list) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.community_feature_list)}")
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws until onCreateView runs again.
        binding = null
    }

}
