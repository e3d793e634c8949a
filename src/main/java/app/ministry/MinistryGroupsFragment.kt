/*
 * Shows ministry group names as single-line text rows in a RecyclerView wired up in onCreateView.
 * The binding lives only from onCreateView to onDestroyView. The adapter is a field created with
 * the fragment, so it outlives each view and keeps its list across view recreation.
 */
package app.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryGroup

/**
 * The list of ministry groups that have ministries; app.onboarding.StateConsumer (mode 1) fills it
 * from the groups result, keeping the unfiltered groups in viewModel.ministryGroups.
 */
class MinistryGroupsFragment : app.hilt.InjectableScreenFragment() {
    val viewModel: MinistryViewModel by viewModels()

    /**
     * Null outside the view's lifetime, so reading it after onDestroyView gives null.
     */
    var binding: MinistryGroupsBinding? = null

    /**
     * The same adapter instance is attached to each new RecyclerView.
     */
    val adapter = GroupAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MinistryGroupsBinding.inflate(inflater, container, false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        binding = null
    }

    /** One row per group, showing its name. */
    class GroupAdapter : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
        private var groups: ArrayList<MinistryGroup> = ArrayList()

        fun updateList(list: ArrayList<MinistryGroup>) {
            // Keeps the caller's list itself, not a copy; later changes by the caller appear after
            // the next notify.
            groups = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
            GroupViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            // A null name shows as empty text.
            holder.name.text = groups[position].name
        }

        class GroupViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
    }
}
