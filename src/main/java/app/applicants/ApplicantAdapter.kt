/*
 * Renders MinistryApplicant entries in a RecyclerView, treating an entry with id -1 as a loading
 * row and every other entry as a card with a photo, a name and a position summary. applicantList
 * is the single backing store, also exposed as list; the adapter issues no change notifications,
 * so whoever edits the list must notify it. Taps on a card are forwarded to the ApplicantsFragment
 * passed in.
 */
package app.applicants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckboxBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryApplicant

class ApplicantAdapter(
    @JvmField val listener: ApplicantsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val applicantList = ArrayList<MinistryApplicant>()

    val list get() = applicantList

    private val TYPE_LOAD = 0
    private val TYPE_ITEM = 1

    /**
     * The id -1 sentinel selects the loading layout; any other id, including 0, is an applicant
     * row.
     */
    override fun getItemViewType(
        position: Int
    ) = when (applicantList[position].id) {
        -1 -> TYPE_LOAD
        else -> TYPE_ITEM
    }

    inner class ApplicantViewHolder(val binding: CheckboxBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadingViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Only applicant rows are bound; loading rows carry no data and keep their inflated layout
     * unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val applicant = applicantList[position]
                (holder as ApplicantAdapter.ApplicantViewHolder).binding.run {
                    // 1. Get the context from your viewHolder or parent view
                    val context = root.context

                    // 2. Build the Glide request
                    Glide.with(context)
                        .load(applicant.user?.document?.documentUrl)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                                .error(R.color.image_placeholder_color)
                        )
                        .into(photo)

                    name.text = applicant.user?.fullName

                    // With three positions the text reads "Apply 3 positions"; with exactly one it
                    // is that position's name; with none, a null list or a null name it falls back
                    // to "No position".
                    this.position.text = when {
                        (applicant.ministryRequestPositions?.size ?: 0) > 1 -> {
                            "Apply ${applicant.ministryRequestPositions?.size} positions"
                        }
                        else -> {
                            applicant.ministryRequestPositions?.firstOrNull()?.ministryPosition?.name
                                ?: "No position"
                        }
                    }

                    // The listener is reset on every bind so that a recycled view reports the
                    // applicant it now shows, not the one it first held.
                    root.setOnClickListener {
                        listener.onApplicantClickListener(applicant)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Loading rows use the bare root of RootLinearBinding in a plain holder, since
            // onBindViewHolder never touches them.
            TYPE_LOAD -> LoadingViewHolder(RootLinearBinding.inflate(inflater, parent, false).root)
            else -> ApplicantViewHolder(CheckboxBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = applicantList.size
}
