/*
 * Lists the merchandise variants passed in the ticket_merchandise argument, merging variants of
 * one merchandise into a single row. onCreateView inflates the layout and stores its binding.
 * onViewCreated uses that binding to set up the list and hand the grouped entries to the adapter.
 * onDestroyView drops the binding. The adapter is a field, so it outlives the view and is cleared
 * before each refill.
 */
package app.ticket

import id_.norrilor.android.R
import app.databinding.RecyclerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.data.model.ProgramTicketMerchandiseVariant

class MerchandiseFragment : Hilt_MerchandiseFragment() {

    private var binding: RecyclerBinding? = null

    private val adapter = MerchandiseAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Merchandise")

        // The binding is non-null here because onCreateView runs before onViewCreated and sets it.
        val binding = binding!!

        val list = binding.list

        list.setHasFixedSize(true)
        list.setLayoutManager(LinearLayoutManager(list.context))
        list.adapter = adapter

        // When the argument is missing, the adapter keeps whatever it already held.
        val ticket = arguments?.getParcelableArrayList<ProgramTicketMerchandiseVariant>("ticket_merchandise")

        if (ticket != null) {
            // Variants of the same merchandise share one item; a further variant goes into selected2
            val merchandise = ticket.fold(arrayListOf<MerchandiseAdapter.TicketMerchandise>()) { list, mv ->
                val found = list.find { it.id == mv.programMerchandiseVariant?.programMerchandise?.id }

                if (found == null) {
                    // Only the first variant of a merchandise shows its quantity, and only when
                    // the quantity is above one. A quantity of 2 gives the variant name followed
                    // by (2 pcs), and a null quantity counts as 0.
                    val selected = if ((mv.quantity ?: 0) > 1) {
                        "${mv.programMerchandiseVariant?.name} (${mv.quantity} pcs)"
                    } else {
                        "${mv.programMerchandiseVariant?.name}"
                    }
                    list.add(
                        MerchandiseAdapter.TicketMerchandise(
                            id = mv.programMerchandiseVariant?.programMerchandise?.id,
                            name = mv.programMerchandiseVariant?.programMerchandise?.name,
                            description = mv.programMerchandiseVariant?.programMerchandise?.description,
                            image = mv.programMerchandiseVariant?.programMerchandise?.document?.documentUrl,
                            selected = selected
                        )
                    )
                } else {
                    // Each later variant of the same merchandise overwrites selected2, so with
                    // three variants only the first and the last are shown. The quantity is not
                    // added here.
                    found.selected2 = mv.programMerchandiseVariant?.name
                }

                list
            }

            // Clearing first keeps a recreated view from listing the same items twice.
            adapter.items.clear()
            adapter.items.addAll(merchandise)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        val view = inflater.inflate(R.layout.recycler, container, false)
        val binding = RecyclerBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
