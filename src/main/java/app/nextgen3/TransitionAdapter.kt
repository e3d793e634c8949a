/*
 * Shows transition rows in a RecyclerView, with one thumbnail and one title per row. Each adapter
 * is built for one TransitionType, and that type decides where a row's person is read from.
 * TRANSFER reads the person from the transition's small group member. ACCEPT reads the person from
 * the transition itself. Both branches prefer a family child's linked user, then the family child,
 * then the plain user. Rows are filled from the list exposed as items, and each row's click goes
 * to a TransitionClickListener built with this adapter and that row's transition.
 */
package app.nextgen3

import id_.norrilor.android.R
import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTransitionBinding
import app.nextgen4.TransitionDetailFragment.TransitionType
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.NextGenTransition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class TransitionAdapter(
    val context: Context,
    val fragment: TransitionListFragment,
    val listType: TransitionType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class adds rows itself; the list only changes through the items property,
     * which hands out this same list rather than a copy.
     */
    private val transitions = ArrayList<NextGenTransition>()

    /** The rows under the name the transitions observer refills them. */
    val items: ArrayList<NextGenTransition> get() = transitions

    override fun getItemCount() = transitions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever creates TransitionViewHolder.
        val viewHolder = holder as TransitionViewHolder
        val transition = transitions[position]
        viewHolder.binding.container.run {
            // CHANGING animates the row container when its children change size, not only when
            // children are added or removed.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            // A zero delay lets remaining children move at once when a sibling goes, instead of
            // waiting for the disappear animation.
            layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
        }
        // A new listener is set on every bind, so a recycled row never keeps the transition of the
        // row it showed before.
        viewHolder.binding.root.setOnClickListener(
            TransitionClickListener(
                this,
                transition
            )
        )
        with(viewHolder) {
            when (listType) {
                TransitionType.TRANSFER -> {
                    val member = transition.nextGenSmallGroupMember
                    val user = member?.user
                    val family = member?.userFamilyChild
                    // With no family child the row shows the member's own user; if the member
                    // itself is null, url and name are both null.
                    when (family) {
                        null -> {
                            val url = user?.document?.documentUrl
                            val name = user?.fullName
                            // CenterCrop runs before RoundedCorners, so the corners are cut on the
                            // already cropped square; the radius is 10 passed through dpToPx.
                            val options =
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(10.dpToPx())
                                    )
                                    .placeholder(R.drawable.profile_image_placeholder)
                            Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(binding.thumbnail)
                            // A null name leaves the title empty.
                            binding.title.text = name
                        }
                        else -> {
                            val userDetail = family.user
                            // The family child's linked user wins over the child's own data; for
                            // example, a child with user null and name "Ana" shows the child's
                            // document and "Ana".
                            val url = if (userDetail != null) userDetail.document?.documentUrl else family.document?.documentUrl
                            // Name and photo always come from the same source, so a title never
                            // pairs with another person's picture.
                            val name = if (userDetail != null) userDetail.fullName else family.name
                            val options =
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(
                                            10.dpToPx()
                                        )
                                    )
                                    .placeholder(R.drawable.profile_image_placeholder)
                            Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(binding.thumbnail)
                            binding.title.text = name
                        }
                    }
                }
                TransitionType.ACCEPT -> {
                    // Unlike TRANSFER, user and family child are read straight from the
                    // transition, with no member in between.
                    val user = transition.user
                    val family = transition.userFamilyChild
                    when (family) {
                        null -> {
                            val url = user?.document?.documentUrl
                            val name = user?.fullName
                            val options = RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(
                                        10.dpToPx()
                                    )
                                )
                                .placeholder(R.drawable.profile_image_placeholder)

                            Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(binding.thumbnail)
                            binding.title.text = name
                        }
                        else -> {
                            val userDetail = family.user
                            // Same rule as the TRANSFER branch: the linked user first, otherwise
                            // the family child's own document.
                            val url = if (userDetail != null) userDetail.document?.documentUrl else family.document?.documentUrl
                            val name = if (userDetail != null) userDetail.fullName else family.name
                            val options = RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(
                                        10.dpToPx()
                                    )
                                )
                                .placeholder(R.drawable.profile_image_placeholder)

                            Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(binding.thumbnail)
                            binding.title.text = name
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ItemTransitionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TransitionViewHolder(binding)
    }

    inner class TransitionViewHolder(val binding: ItemTransitionBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
