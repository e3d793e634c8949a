/*
 * Turns each Resource2 state emission into UI updates; as a function type it can be passed
 * wherever a (Resource2<Any>) -> Unit observer is expected. Mode 0 drives the paginated audio list
 * of a ResourcesFragment. There, loading shows dots for page 1 or a placeholder row for later
 * pages, success replaces or appends the page, and the view-model flags canLoadMore and loading
 * are set for ScrollEndListener. Any other mode fills a SupportFragment's detail screen from a
 * SupportDetailResponse. It decides from the current user whether the inquiry is viewed as member
 * or leader, then shows sections and buttons by that role and the status.
 */
package support.ui

import androidx.core.content.ContextCompat
import android.view.View
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.menu.LoadingIndicator
import app.menu.Resource2
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.Support
import id_.norrilor.android.data.model.SupportCategory
import id_.norrilor.android.data.model.SupportProgress
import image.ImageOptions
import app.members.ActionClickListener
import app.profile.ContactClickListener
import app.profile.LogoutClickListener
import app.response.ResourceAudiosPaginateResponse
import app.response.SupportDetailResponse
import support.ContactOptionsClickListener
import support.SupportFragment
import util.formatDate
import util.formatTime
import util.toPx
import java.util.ArrayList

/**
 * mode selects which fragment type owner is cast to in every branch; an owner of the other type
 * throws ClassCastException on the first emission.
 */
class SupportStateHandler(private val owner: BaseFragment, private val mode: Int) : (Resource2<Any>) -> Unit {
        override fun invoke(result: Resource2<Any>) {
        when (mode) {
            0 -> when (result) {
                is Resource2.Loading -> {
                    val owner = owner as ResourcesFragment
                    // Marks a request as in flight so ScrollEndListener does not start another
                    // one.
                    owner.viewModel.canLoadMore = true
                    if (owner.viewModel.page == 1) {
                        // Page 1 has no rows yet, so the dots over the whole root stand in for the
                        // list.
                        LoadingIndicator.addLoadingDots(owner.binding!!.root)
                    } else {
                        val adapter = owner.resourcesAdapter
                        // placeholder row shown while the next page loads
                        adapter.audios.add(ResourceAudio(-1))
                        adapter.notifyItemInserted(adapter.audios.size - 1)
                    }
                }

                is Resource2.Success -> {
                    val owner = owner as ResourcesFragment
                    // Clears the in-flight flag so the next scroll to the end can request again.
                    owner.viewModel.canLoadMore = false
                    if (owner.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(owner.binding!!.root)
                        val adapter = owner.resourcesAdapter
                        // Page 1 replaces the list, so a reload does not keep earlier rows.
                        adapter.audios.clear()
                        adapter.notifyDataSetChanged()
                        val data: ArrayList<ResourceAudio>? =
                            (result.data as ResourceAudiosPaginateResponse?)?.getAudios()?.getData()
                        // A missing page is treated as empty and adds nothing.
                        val dataList: ArrayList<ResourceAudio> = data ?: ArrayList<ResourceAudio>()
                        adapter.audios.addAll(dataList)
                        adapter.notifyDataSetChanged()
                        // An empty or missing first page sets loading, which stops
                        // ScrollEndListener from asking for more pages.
                        owner.viewModel.loading = data.isNullOrEmpty() == true
                    } else {
                        val adapter = owner.resourcesAdapter
                        // Drops the placeholder row added on Loading before appending the new
                        // page.
                        adapter.audios.removeAt(adapter.audios.size - 1)
                        adapter.notifyDataSetChanged()
                        val data: ArrayList<ResourceAudio>? =
                            (result.data as ResourceAudiosPaginateResponse?)?.getAudios()?.getData()
                        val dataList: ArrayList<ResourceAudio> = data ?: ArrayList<ResourceAudio>()
                        adapter.audios.addAll(dataList)
                        adapter.notifyDataSetChanged()
                        owner.viewModel.loading = data.isNullOrEmpty() == true
                    }
                }

                is Resource2.Error -> {
                    val owner = owner as ResourcesFragment
                    owner.viewModel.canLoadMore = false
                    if (owner.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(owner.binding!!.root)
                    } else {
                        val adapter = owner.resourcesAdapter
                        // Removes the placeholder so a failed page leaves only the rows already
                        // loaded.
                        adapter.audios.removeAt(adapter.audios.size - 1)
                        adapter.notifyDataSetChanged()
                    }
                    // The error is reported against the fragment's root view, for the first page
                    // and later pages alike.
                    owner.handleError(
                        result.throwable, owner.binding!!.root, null
                    )
                }
            }

            else -> when (result) {
                is Resource2.Loading -> {
                    val owner = owner as SupportFragment
                    // While refreshLayout is refreshing, the dots are skipped so only one loading
                    // indicator shows.
                    if (!owner.binding.refreshLayout.isRefreshing) {
                        LoadingIndicator.addLoadingDots(owner.binding.detailLayout)
                    }
                }

                is Resource2.Success -> {
                    val owner = owner as SupportFragment
                    LoadingIndicator.removeLoadingDots(owner.binding.detailLayout)
                    owner.binding.refreshLayout.isRefreshing = false
                    // A null response leaves support null, so each value read from it below is
                    // null or takes its fallback.
                    val data: SupportDetailResponse? = result.data as SupportDetailResponse?
                    val support: Support? = data?.getChurchInquiry()
                    // the author of the inquiry sees it as a member, everyone else as a leader
                    owner.viewModel.selectedSupport =
                        if (owner.viewModel.user?.getId() == support?.getUser()?.getUserId()) SupportFragment.Role.MEMBER else SupportFragment.Role.LEADER
                    val category: SupportCategory? = support?.getChurchInquiryCategory()
                    // The category's own image is used when it has one; otherwise the parent
                    // category's image is used.
                    val categoryImage: String? = category?.getAppImage()?.getUrl() ?: support?.getChurchInquiryCategory()?.getCategoryParent()?.getAppImage()?.getUrl()
                    val categoryText: String = category?.getName() ?: "${support?.getChurchInquiryCategory()?.getCategoryParent()?.getName()} - ${support?.getChurchInquiryCategory()?.getName()}"
                    // Created date and time are joined with a bullet character (U+2022).
                    val dateText: String = "${support?.getCreatedAt()?.formatDate()} \u2022 ${support?.getCreatedAt()?.formatTime()}"
                    val titleText: String? = support?.getTitle()
                    val status: String? = support?.getStatus()
                    val color = when (status?.lowercase()) {
                        "open" -> ContextCompat.getColor(owner.requireContext(), R.color.support_status_open)
                        "in progress" -> ContextCompat.getColor(owner.requireContext(), R.color.support_status_in_progress)
                        "closed" -> ContextCompat.getColor(owner.requireContext(), R.color.support_status_closed)
                        "resolved" -> ContextCompat.getColor(owner.requireContext(), R.color.support_status_resolved)
                        else -> ContextCompat.getColor(owner.requireContext(), R.color.support_status_closed)
                    }
                    val imageUrl: String? = support?.getUser()?.getDocument()?.getDocumentUrl()
                    val userText: String? = support?.getUser()?.getFullName()
                    // Only the first small group membership is shown, as "group - role". A missing
                    // or empty membership list gives "-".
                    val smallGroup: String? = support?.getUser()?.getSmallGroupMembers()?.let {
                        it.firstOrNull()
                    }?.let { "${it.getSmallGroup()?.getName()} - ${it.getSmallGroupMemberRole()?.getRoleName()}" } ?: "-"
                    val leaderImage: String? = support?.getUpperLeaderSmallgroupMember()?.getUser()?.getDocument()?.getDocumentUrl()
                    val secondLeaderImage: String? = support?.getUpperLeaderSmallgroupMember()?.getUser2()?.getDocument()?.getDocumentUrl()
                    val leaderText: String? = support?.getUpperLeaderSmallgroupMember()?.getUser()?.getFullName()
                    val secondLeaderText: String? = support?.getUpperLeaderSmallgroupMember()?.getUser2()?.getFullName()
                    val leaderSmallGroup: String? = support?.getUpperLeaderSmallgroupMember()?.getSmallGroupMemberRole()?.getRoleName()
                    val secondLeaderSmallGroup: String? = support?.getUpperLeaderSmallgroupMember()?.getSmallGroupMemberRole()?.getRoleName()
                    val descriptionText: String? = support?.getInquiryInformation()
                    val progressList: ArrayList<SupportProgress>? = support?.getChurchInquiryDetails()
                    val binding = owner.binding
                    // Glide loads images asynchronously into the views; 10.toPx() sets the corner
                    // radius of the category image.
                    Glide.with(owner.requireContext()).load(categoryImage).apply(
                        RequestOptions().transform(CenterCrop(), RoundedCorners(10.toPx())).placeholder(R.color.image_placeholder_color)).into(binding.categoryImage)

                    binding.dateText.text = dateText
                    binding.titleText.text = titleText
                    binding.categoryText.text = categoryText
                    Glide.with(owner.requireContext()).load(imageUrl).apply(ImageOptions.avatar()).into(binding.userImage)
                    binding.userName.text = userText
                    binding.smallGroupText.text = smallGroup
                    Glide.with(owner.requireContext()).load(leaderImage).apply(ImageOptions.avatar()).into(binding.leaderImage)
                    binding.leaderName.text = leaderText
                    binding.leaderSmallGroupText.text = leaderSmallGroup
                    Glide.with(owner.requireContext()).load(secondLeaderImage).apply(ImageOptions.avatar()).into(binding.smallGroupImage)
                    binding.secondLeaderName.text = secondLeaderText
                    binding.secondLeaderSmallGroupText.text = secondLeaderSmallGroup
                    // The progress list is replaced in full, and a missing list clears it.
                    val dataList: ArrayList<SupportProgress> = progressList ?: ArrayList<SupportProgress>()
                    val adapter = owner.progressAdapter
                    adapter.progresses.clear()
                    adapter.progresses.addAll(dataList)
                    adapter.notifyDataSetChanged()
                    // A blank or missing description hides the text view instead of leaving an
                    // empty block.
                    binding.descriptionText.visibility = if(descriptionText.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.descriptionText.text = descriptionText


                    // A member sees the leader section only once the status is no longer open
                    // (compared case-insensitively). Leaders always see it.
                    binding.leaderSection.visibility = if(owner.viewModel.selectedSupport == SupportFragment.Role.MEMBER) {
                        val status: String? = support?.getStatus()
                        if (status?.lowercase() == "open") View.GONE
                        else View.VISIBLE
                    } else View.VISIBLE
                    // The second leader row appears only when a second user is assigned.
                    binding.secondLeaderView.visibility = if(support?.getUpperLeaderSmallgroupMember()?.getUser2() != null) View.VISIBLE else View.GONE
                    // Member actions need both the member role and an assigned upper leader.
                    binding.memberActionView.visibility = if(owner.viewModel.selectedSupport == SupportFragment.Role.MEMBER && support?.getUpperLeaderSmallgroupMember() != null) View.VISIBLE else View.GONE
                    binding.leaderActionView.visibility = if(owner.viewModel.selectedSupport == SupportFragment.Role.LEADER) View.VISIBLE else View.GONE
                    // The in-progress button depends only on the status, for either role. Its
                    // click opens contact options for this support.
                    binding.inProgressButton.visibility = if (status?.lowercase() == "in progress") View.VISIBLE else View.GONE
                    // The resolved button is shown only to members, and only once the status is
                    // resolved.
                    binding.resolvedButton.visibility = if(owner.viewModel.selectedSupport == SupportFragment.Role.MEMBER && (support?.getStatus()?.lowercase() == "resolved")) View.VISIBLE else View.GONE
                    binding.inProgressButton.setOnClickListener(ContactOptionsClickListener(owner, support))
                    binding.contactButton.setOnClickListener(ContactClickListener(owner, 3))
                    binding.secondContactButton.setOnClickListener(LogoutClickListener(owner, 3))

                    val button = binding.actionButton
                    if (owner.viewModel.selectedSupport == SupportFragment.Role.LEADER) {
                        // The leader's label follows the status, case-insensitively: open gives
                        // Start Progress, in progress gives Resolve Report, resolved or closed
                        // gives Resolved, and anything else, including null, gives Closed.
                        button.text = when(status?.lowercase()) {
                            "open" -> "Start Progress"
                            "in progress" -> "Resolve Report"
                            "resolved" -> "Resolved"
                            "closed" -> "Resolved"
                            null -> "Closed"
                            else -> "Closed"
                        }
                        // Comparing the label hides the button for unknown or null status, while a
                        // Resolved label stays visible.
                        button.visibility = if(button.text != "Closed") View.VISIBLE else View.GONE
                        // The click listener receives the raw status, not the label shown.
                        button.setOnClickListener(ActionClickListener(1, status, owner))
                    } else {
                        // Members never see the action button.
                        button.visibility = View.GONE
                    }

                }

                is Resource2.Error -> {
                    val owner = owner as SupportFragment
                    // Repeats the Success cleanup so neither the dots nor the refresh spinner stay
                    // on after a failure.
                    LoadingIndicator.removeLoadingDots(owner.binding.detailLayout)
                    owner.binding.refreshLayout.isRefreshing = false
                    owner.handleError(
                        result.throwable, owner.binding.detailLayout, null
                    )
                }
            }

        }

    }
}
