/*
 * Updates one of several fragment screens from a single value; the integer branch picks the
 * screen, and the value is cast to the type that branch expects. Because onChanged forwards to
 * invoke, one instance serves either as a LiveData observer or as a plain function. Branches that
 * receive a Resource2 follow one pattern: Loading adds loading dots, while Success and Error
 * remove them, then fill an adapter or pass the throwable to the host. The branch and the fragment
 * must match, since a mismatched pair fails with ClassCastException at the first cast.
 */
package app.family

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.checkin.ui.MultiSelectionItem
import app.course.ParticipantTransferFragment
import app.discover.DiscoverFragment
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry4.FragmentClickListener
import app.ministry4.MemberPositionViewModel
import app.ministry4.MinistryReplacementFragment
import app.program.CompanionRegisterFragment
import app.program.MaritalHistoryViewModel as PreformViewModel
import app.resources4.LoadContentsLambda
import app.resources4.SearchFragment
import app.response.ChurchAgeGroupResponse
import app.response.CourseFacilitatorDetailResponse
import app.response.DiscoverResponse
import app.response.ResourceSearchHistoryResponse
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant
import id_.norrilor.android.feature.common.form.DropdownFormField
import kotlinx.coroutines.launch

/**
 * branch is fixed at construction; 0 to 5 each select a screen, and every other number falls
 * through to the preform answer handling at the end.
 */
class PageStateHandler(
    val branch: Int,
    val fragment: Fragment,
) : Function1<Any?, Unit>, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    /**
     * Every branch except 4 and the last one reads fragment.binding with !!, so it must run only
     * while the fragment's view binding is set.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val host = fragment as FamilyInfoFragment
                val result = value as Resource2<*>
                if (result is Resource2.Loading<*>) {
                    // The dots go on clFamilyChild; both later outcomes remove them before doing
                    // anything else, so the indicator is gone before the items or the error
                    // appear.
                    LoadingIndicator.addLoadingDots(host.binding!!.clFamilyChild as ConstraintLayout)
                } else if (result is Resource2.Success<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.clFamilyChild as ConstraintLayout)
                    // A null response or a null ageGroups list becomes an empty list, so the
                    // dropdown is cleared rather than left with old items.
                    val ageGroups = (result.data as ChurchAgeGroupResponse?)?.ageGroups ?: arrayListOf()
                    // Null names become empty strings rather than being dropped, so there is one
                    // label per age group, in the same order as the list handed to
                    // AgeGroupSelectionHandler.
                    DropdownFormField.setItems(
                        host.binding!!.ageGroupDropdown as DropdownFormField,
                        ageGroups.map { it.name ?: "" }
                    )
                    (host.binding!!.ageGroupDropdown as DropdownFormField).singleDialog.selection
                        .observe(host.viewLifecycleOwner, Observer(AgeGroupSelectionHandler(ageGroups, host)))
                } else if (result is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.clFamilyChild as ConstraintLayout)
                    // The error goes to the host with the same container that held the dots, and
                    // null as the last argument.
                    host.handleError(result.throwable, host.binding!!.clFamilyChild as ConstraintLayout, null)
                }
            }

            1 -> {
                val host = fragment as MinistryReplacementFragment
                val position = value as MemberPositionViewModel.PositionSelection?
                val form = host.binding!!
                // selection is null when nothing has been chosen; every read below uses ?., so the
                // null case clears the fields instead of throwing.
                val selection = position
                // Exactly one page is visible: a non-null selection shows page2 and hides page1,
                // and a null selection does the reverse.
                form.page2.isVisible = selection != null
                form.page1.isVisible = selection == null

                // CenterCrop runs before RoundedCorners, so the corners, with a radius of
                // dpToPx(10), are cut from the already cropped image; the placeholder fills the
                // view until the load finishes.
                Glide.with(host.requireContext())
                    .load(selection?.ministryName)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                            .placeholder(R.drawable.placeholder)
                    ).into(form.itemImage)

                // itemImage gets the same ministryName value that Glide loads, so both stay in
                // step with the current selection.
                form.itemImage.initialize(selection?.ministryName)
                // With no selection these calls set the three text fields to null.
                form.itemCampusName.setText(selection?.campusName)
                form.itemRoleName.setText(selection?.roleName)
                form.itemPositionName.setText(selection?.positionName)
                // The click listener is set again on every emission, and each new one replaces the
                // previous listener on the button.
                form.selectButton.setOnClickListener(FragmentClickListener(0, host))
            }

            2 -> {
                val host = fragment as SearchFragment
                val resource2 = value as Resource2<*>
                if (resource2 is Resource2.Loading<*>) {
                    // Only the Loading and Error cases touch the dots on clResourcesSearch in this
                    // branch.
                    LoadingIndicator.addLoadingDots(host.binding!!.clResourcesSearch)
                } else if (resource2 is Resource2.Success<*>) {
                    val contents = (resource2.data as ResourceSearchHistoryResponse?)?.contents
                    // A non-null, non-empty contents list shows the list and hides emptyView; a
                    // null or empty one does the reverse.
                    if (contents != null && contents.isNotEmpty()) {
                        host.binding!!.emptyView.visibility = View.GONE
                        host.binding!!.rvResources.visibility = View.VISIBLE
                        val adapter = host.contentAdapter
                        val items = adapter.contents
                        // Clearing before addAll replaces the adapter's list instead of appending
                        // to it, and notifyDataSetChanged then redraws every row.
                        items.clear()
                        items.addAll(contents)
                        adapter.notifyDataSetChanged()
                    } else {
                        host.binding!!.emptyView.visibility = View.VISIBLE
                        host.binding!!.rvResources.visibility = View.GONE
                    }
                    val viewModel = host.viewModel
                    // This runs after every Success, with or without results, and starts
                    // LoadContentsLambda with a null argument in viewModelScope, so the job is
                    // tied to the view model's lifetime.
                    viewModel.viewModelScope.launch(block = LoadContentsLambda(viewModel, null))
                } else if (resource2 is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.clResourcesSearch)
                    host.handleError(resource2.throwable, host.binding!!.clResourcesSearch, null)
                }
            }

            3 -> {
                val host = fragment as ParticipantTransferFragment
                val resource2 = value as Resource2<*>
                if (resource2 is Resource2.Loading<*>) {
                    LoadingIndicator.addLoadingDots(host.binding!!.clCourseFacilitatorParticipantsTransfer)
                } else if (resource2 is Resource2.Success<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.clCourseFacilitatorParticipantsTransfer)
                    // The participants are stored on the view model first, so selectedParticipants
                    // is null when the response or its programGroup is missing.
                    host.viewModel.selectedParticipants = (resource2.data as CourseFacilitatorDetailResponse?)?.programGroup?.participants
                    // The stored value may be null, so an empty list stands in and the adapter
                    // then holds only the leading entry.
                    val selected = host.viewModel.selectedParticipants ?: arrayListOf()
                    val adapter = host.adapter
                    // Each participant is wrapped together with its own id. For example,
                    // participants with ids 5 and 9 give the options [(-1, empty), (5, A), (9, B)]
                    // once the leading entry is added.
                    val options = selected.map {
                        MultiSelectionItem(it.id, it)
                    }
                    val items = adapter.options
                    items.clear()
                    // Leading entry with id -1 ahead of the participants
                    items.add(MultiSelectionItem(-1, ProgramFacilitatorParticipant()))
                    items.addAll(options)
                    // The adapter is refreshed only after the whole list, leading entry included,
                    // has been rebuilt.
                    adapter.updateOptions(1, host)
                } else if (resource2 is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.clCourseFacilitatorParticipantsTransfer)
                    // Throwable.toString gives the exception's class name followed by its message,
                    // and the toast shows that text.
                    Toast.makeText(host.context, resource2.throwable.toString(), Toast.LENGTH_LONG).show()
                }
            }

            4 -> {
                // The list must not be null, because the !! below throws NullPointerException when
                // it is.
                val zones = value as ArrayList<Nothing>?
                val host = fragment as SmallGroupFilterSheet
                val adapter = host.zoneAdapter
                val items = adapter.items
                // Clearing and then adding replaces every zone in the adapter with the new list.
                items.clear()
                items.addAll(zones!!)
                adapter.notifyDataSetChanged()
            }

            5 -> {
                val host = fragment as DiscoverFragment
                val result = value as Resource2<*>
                if (result is Resource2.Loading<*>) {
                    LoadingIndicator.addLoadingDots(host.binding!!.flDiscoverContentContainer)
                } else if (result is Resource2.Success<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.flDiscoverContentContainer)
                    val discoverResponse = result.data as DiscoverResponse?
                    if (discoverResponse?.informationCategories.isNullOrEmpty()) {
                        // Both a null response and a null or empty informationCategories list show
                        // the empty page with an empty title.
                        host.showEmptyPage(host.binding!!.flDiscoverContentContainer, R.drawable.ilustration_oops, title = "", message = "No discover available.")
                    } else {
                        val categories = discoverResponse?.informationCategories ?: arrayListOf()
                        val adapter = host.categoryAdapter
                        // The categories are appended, so any entries already in the adapter stay
                        // in front of the new ones.
                        adapter.categories.addAll(categories)
                        adapter.notifyDataSetChanged()
                    }
                } else if (result is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(host.binding!!.flDiscoverContentContainer)
                    host.handleError(result.throwable, host.binding!!.flDiscoverContentContainer, null)
                }
            }

            else -> {
                // A null list throws at the !! on the next line. An empty list sets no answers.
                val answers = value as ArrayList<PreformViewModel.Answer<*>>?
                for (answer in answers!!) {
                    // An empty or null map passes a null value.
                    val filteredAnswers = answer.answers as HashMap<String, Int>?
                    val adapter = (fragment as CompanionRegisterFragment).preformAdapter
                    // Only the first entry's value of the answer map is applied
                    adapter.setAnswer(answer.id, filteredAnswers?.entries?.firstOrNull()?.value, answer.score)
                }
            }
        }
    }
}
