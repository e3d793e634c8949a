/*
 * Lists the requested positions passed under "positions" in a RecyclerView and stores the "notes"
 * argument in a field. The adapter is created once per fragment instance and attached again each
 * time the view is created. onDestroyView drops both the binding and the RecyclerView's link to
 * the adapter.
 */
package app.applicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding2
import id_.norrilor.android.data.model.MinistryRequestPosition

class PositionListFragment : RequestPositionsFragmentBase() {
    var positions: ArrayList<MinistryRequestPosition>? = null
    @JvmField var notes: String? = null

    private var binding: RecyclerBinding2? = null

    private val adapter = PositionAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RecyclerBinding2.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Profile")

        positions = arguments?.getParcelableArrayList("positions")
        notes = arguments?.getString("notes")

        val binding = binding!!
        val recyclerView = binding.recyclerView

        with(recyclerView) {
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
            adapter = this@PositionListFragment.adapter
        }

        // Missing arguments give an empty list, so the adapter is cleared rather than left holding
        // earlier rows.
        val m = positions ?: arrayListOf()
        m.let { adapter.changeData(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it lets the destroyed RecyclerView and its
        // row views be released.
        binding?.recyclerView?.adapter = null
        this.binding = null
    }
}
