/*
 * Lists onsite children in a RecyclerView and dims those not eligible for their program. The host
 * fills the public children list and then calls notifyChanged; item count and binding both read
 * that list by position. Each bound row gets a check listener tied to its child and a click
 * listener on its root. The photo is handed to the thumbnail's URL setter and also loaded through
 * Glide with cropping, rounded corners and a placeholder.
 */
package app.program

import app.databinding.ChildItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.R
import app.resources.player.ClickDispatchListener
import app.util3.dpToPx

class OnsiteChildAdapter(
    val listener: ChildSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside the adapter; changing its contents without calling notifyChanged leaves
     * the shown rows out of step with the list.
     */
    val children = ArrayList<UserFamilyChildOnsite>()

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChildViewHolder).run {
            val onsite = children[position]
            with(onsite) {
                val glide = Glide.with(binding.root.context)
                // When the child has a linked user, photo and name come from that user, otherwise
                // from the onsite record's own fields; a missing name or program title shows "-".
                val photo = if (user == null) document?.documentUrl else user?.document?.documentUrl
                val name = if (user == null) name ?: "-" else user?.fullName ?: "-"
                val program = program?.title ?: "-"
                val eligibility = programEligibility
                with(binding) {
                    with(childImage) {
                        setTextContent(photo)
                    }
                    childName.text = name
                    childProgram.text = program
                    // Setting the listener on every bind replaces the one from the row's previous
                    // child, so a recycled checkbox reports for the child now shown.
                    childCheckbox.setOnCheckedChangeListener(ChildOnsiteCheckListener(this@OnsiteChildAdapter, onsite))
                    // Only status true counts as eligible; a null eligibility or a null or false
                    // status takes the dimmed branch.
                    if (eligibility?.status == true) {
                        ineligibleMessage.visibility = View.GONE
                        with(childImage) {
                            alpha = 1f
                        }
                        childName.alpha = 1f
                        childProgram.alpha = 1f
                        childCheckbox.isEnabled = true
                        if (eligibility.warning.isNullOrEmpty()) {
                            valueWarning.visibility = View.GONE
                        } else {
                            valueWarning.visibility = View.VISIBLE
                            // Descriptions from all warning entries are flattened and shown one
                            // per line; e.g. entries with [a] and [b, c] give three lines a, b, c.
                            eligibility.warning?.flatMap { it.descriptions.orEmpty() }?.also { list ->
                                valueWarning.text = list.joinToString("\n")
                            }
                        }
                    } else {
                        // Stays empty when eligibility or its data is null, so the ineligible
                        // message is then shown with no text.
                        var messages = emptyList<String>()
                        eligibility?.data?.flatMap { it.descriptions.orEmpty() }?.also {
                            messages = it
                        }
                        with(childImage) {
                            alpha = 0.5f
                        }
                        childName.alpha = 0.5f
                        childProgram.alpha = 0.5f
                        ineligibleMessage.apply {
                            visibility = View.VISIBLE
                            text = messages.joinToString("\n")
                        }
                        // An ineligible child cannot be checked, and its warning is hidden so that
                        // only the reasons show.
                        childCheckbox.isEnabled = false
                        valueWarning.visibility = View.GONE
                    }
                    // The corner radius is 10 dp converted to pixels.
                    glide.load(photo)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx)).placeholder(R.drawable.img_child_placeholder))
                        .into(childImage)
                    root.setOnClickListener(ClickDispatchListener(this, 2))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChildViewHolder(ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /** Redraws every row (after the children were replaced). */
    fun notifyChanged() = notifyDataSetChanged()

    /**
     * Holds the row's binding so onBindViewHolder can reach its views without lookups.
     */
    inner class ChildViewHolder(val binding: ChildItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/** Shows the child's photo (a URL) in the thumbnail. */
private fun id_.norrilor.android.feature.common.ui.ThumbnailComponent.setTextContent(url: String?) = setImageUrl(url)
