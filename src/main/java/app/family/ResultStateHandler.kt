/*
 * Updates fragment screens from a single value, in the same way as the page handler: the integer
 * branch picks the fragment and the cast type, and onChanged forwards to invoke. Branches 0 and 3
 * follow a submitted action, showing a blocking dialog while it is Loading, then dismissing it and
 * showing a success or error dialog. The other branches fill the replacement form, the genre list,
 * the level list, or the preform answers. A branch paired with a different fragment type fails
 * with ClassCastException.
 */
package app.family

import androidx.lifecycle.Observer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.course.ParticipantTransferFragment
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry4.MemberPositionViewModel
import app.ministry4.MinistryReplacementFragment
import app.ministry4.ResumeAction
import app.ministry4.TransferClickListener
import app.program.CompanionRegisterFragment
import app.program.MaritalHistoryViewModel as PreformViewModel
import app.resources4.SearchFragment
import app.response.ResourceSearchCategoriesResponse
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R

class ResultStateHandler(
    val branch: Int,
    val fragment: Fragment,
) : Function1<Any?, Unit>, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val result = value as Resource2<*>
                val host = fragment as FamilyInfoFragment
                if (result is Resource2.Loading<*>) {
                    // Success and Error both dismiss the dialog before the result dialog is shown,
                    // so the two dialogs never stack.
                    LoadingIndicator.showDialogForFragment(host)
                } else if (result is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    host.showSuccessDialog(result.message)
                } else if (result is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    // The error is handed over together with a UserAvatarLoader; when that action
                    // is invoked, it reloads the child's image into imgUser.
                    host.handleErrorWithAction(result.throwable, UserAvatarLoader(host))
                }
            }

            1 -> {
                val position = value as MemberPositionViewModel.PositionSelection?
                val host = fragment as MinistryReplacementFragment
                val selection = position
                val form = host.binding!!
                val container = form.replacementPage2
                // One of the two replacement pages is visible at a time: a non-null selection
                // shows replacementPage2, and a null one shows replacementPage1.
                container.isVisible = selection != null
                val page1 = form.replacementPage1
                page1.isVisible = selection == null

                // The crop runs first, and the rounded corners with a radius of dpToPx(10) are
                // then cut from the cropped result; the placeholder shows until the load finishes.
                Glide.with(host.requireContext())
                    .load(selection?.ministryName)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                            .placeholder(R.drawable.placeholder)
                    ).into(form.replacementImage)

                form.replacementImage.initialize(selection?.ministryName)

                // When the selection is null, all three texts are set to null.
                form.replacementCampusName.setText(selection?.campusName)
                form.replacementRoleName.setText(selection?.roleName)
                form.replacementPositionName.setText(selection?.positionName)

                // The listener replaces whatever was on the select button before, on each
                // emission.
                form.replacementSelectButton.setOnClickListener(TransferClickListener(host, 0))
            }

            2 -> {
                val result = value as Resource2<*>
                // Loading is ignored here, so this branch only ever removes the dots on
                // clResourcesSearch and never adds them.
                if (result !is Resource2.Loading<*>) {
                    val host = fragment as SearchFragment
                    if (result is Resource2.Success<*>) {
                        LoadingIndicator.removeLoadingDots(host.binding!!.clResourcesSearch as ConstraintLayout)
                        val response = result.data as ResourceSearchCategoriesResponse?
                        val categories = response?.genres
                        // Null genres leave the adapter as it was, while an empty list clears it.
                        if (categories != null) {
                            val adapter1 = host.genreAdapter
                            adapter1.genres.clear()
                            adapter1.genres.addAll(categories)
                            adapter1.notifyDataSetChanged()
                        }
                    } else if (result is Resource2.Error<*>) {
                        LoadingIndicator.removeLoadingDots(host.binding!!.clResourcesSearch as ConstraintLayout)
                        host.handleError(result.throwable, host.binding!!.clResourcesSearch as ConstraintLayout, null)
                    }
                }
            }

            3 -> {
                val result = value as Resource2<*>
                val host = fragment as ParticipantTransferFragment
                if (result is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(host)
                } else if (result is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // ResumeAction(host, 1) is run as the dialog's dismiss action, after the
                    // success message.
                    host.showSuccessDialog(
                        result.message,
                        onDismiss = ResumeAction(host, 1)
                    )
                } else if (result is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    // Only the throwable's message is shown, and that message can be null.
                    host.showErrorDialog(result.throwable.message)
                }
            }

            4 -> {
                val levels = value as ArrayList<Nothing>?
                val adapter = (fragment as SmallGroupFilterSheet).levelAdapter
                val items = adapter.items
                items.clear()
                // A null levels list throws at !!. Any other list replaces all the adapter's
                // items.
                items.addAll(levels!!)
                adapter.notifyDataSetChanged()
            }

            else -> {
                // A null list throws NullPointerException. An empty or null map passes null.
                val answers = value as ArrayList<PreformViewModel.Answer<*>>?
                for (answer in answers!!) {
                    // For example, an answers map of {"a"=3} calls setAnswer(id, 3, score); when
                    // the map holds several entries, which one comes first follows HashMap
                    // iteration order, not insertion order.
                    val filteredAnswers = answer.answers as HashMap<String, Int>?
                    val adapter = (fragment as CompanionRegisterFragment).preformAdapter
                    // Only the first entry's value of the answer map is applied
                    adapter.setAnswer(answer.id, filteredAnswers?.entries?.firstOrNull()?.value, answer.score)
                }
            }
        }
    }
}
