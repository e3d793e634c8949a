/*
 * Lists ProgramTicketDocument rows for CourseFilesFragment as cards showing each document's name.
 * Callers fill the public documents list and then call refresh, since the adapter does not observe
 * changes to it. The title and the whole card get separate click listeners that receive this
 * adapter, the document and the code 1.
 */
package app.course.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.ResourceClickListener
import app.audio.ResourceItemClickListener
import app.databinding.CardItemBinding
import id_.norrilor.android.data.model.ProgramTicketDocument

class TicketDocumentAdapter(val callback: CourseFilesFragment) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /** The owning screen, as the click listeners read it. */
  @JvmField
  val fragment: CourseFilesFragment = callback

  val documents = ArrayList<ProgramTicketDocument>()

  override fun getItemCount(): Int {
    return documents.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val document = documents[position]
    // The cast holds because onCreateViewHolder only ever creates TicketViewHolder.
    val binding = (holder as TicketViewHolder).binding
    binding.subtitleText.text = document.document?.documentName

    binding.titleText.setOnClickListener(ResourceClickListener(this, document, 1))

    binding.cardView.setOnClickListener(ResourceItemClickListener(this, document, 1))
  }

  /** Redraws every row after [documents] was changed in place. */
  fun refresh() = notifyDataSetChanged()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = CardItemBinding.inflate(inflater, parent, false)
    return TicketViewHolder(binding)
  }

  inner class TicketViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

  }
}
