/*
 * Shows one row per ministry group. Each row holds a nested vertical list that a fresh
 * MinistryAdapter fills with that group's ministries. setList replaces the whole backing list and
 * redraws every row.
 */
package app.ministry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMinistryGroupBinding
import id_.norrilor.android.data.model.MinistryGroup

/**
 * The ministries of a campus by group: each row is a group's name over its ministries, and the
 * name opens and closes the list.
 */
class MinistryGroupAdapter(val fragment: MinistryFragment) :
    RecyclerView.Adapter<MinistryGroupAdapter.MinistryGroupViewHolder>() {

    val groups = ArrayList<MinistryGroup>()

    fun setList(list: List<MinistryGroup>?) {
        groups.clear()
        // A null list leaves the adapter empty rather than failing.
        if (list != null) groups.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinistryGroupViewHolder =
        MinistryGroupViewHolder(ItemMinistryGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MinistryGroupViewHolder, position: Int) {
        val group = groups[position]
        val binding = holder.binding
        binding.titleText.text = group.name ?: ""
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous group's ministries.
        val ministryAdapter = MinistryAdapter(fragment)
        // orEmpty turns a group with null ministries into an empty inner list.
        ministryAdapter.ministries.addAll(group.ministries.orEmpty())
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = ministryAdapter
        // The title's handler gets the holder with kind 0.
        binding.titleText.setOnClickListener(ButtonClickHandler(holder, 0))
    }

    class MinistryGroupViewHolder(val binding: ItemMinistryGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
