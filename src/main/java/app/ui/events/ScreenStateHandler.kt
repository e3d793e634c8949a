/*
 * One callback class serves several screens: kind decides both what the passed value is and what
 * target is cast to, and a mismatch fails with a cast exception. It implements both a Kotlin
 * function type and a LiveData Observer, so it can be handed over as a lambda or observed, with
 * onChanged forwarding to invoke. Kind 0 fills a dynamic link builder for an audio resource. Kinds
 * 1 and 2 react to Resource2 results from a form submission and a course form lookup, and kind 3
 * switches the visibility of a search list. Kind 4 enables a button, and any other kind multiplies
 * a seat count.
 */
package app.ui.events

import androidx.lifecycle.Observer
import android.net.Uri
import android.view.View
import app.checkin.ui.CourseHistoryEvent
import app.checkin.ui.ListState
import app.files.vm.FilterFragment
import com.google.firebase.dynamiclinks.DynamicLink
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ticket.RegistrationViewModel
import app.programform2.CoursePostFormFragment
import app.programform.PostFormFragment
import app.submit.SubmitDoneAction
import app.submit.SubmitFragment
import app.ui.BaseFragment
import app.course.detail.CourseDetailFragment
import app.response.ProgramPostFormResponse
import app.player.BundleFactory
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator.Companion.replaceScreen
import id_.norrilor.android.feature.devotion.DevotionDetailActivity

/**
 * target is nullable, but kinds 1 to 4 and the default branch cast it to non-null types, so only
 * kind 0 accepts a null target.
 */
class ScreenStateHandler(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val _this = p1 as DynamicLink.Builder

                // The audio id goes into the query: an audio with id 42 gives a link ending in
                // ?id=42, and a null target puts the text null there.
                val uri =
                    Uri.parse("https://links.example/resources/audio-player?id=${(target as ResourceAudio?)?.id}")
                _this.setLink(uri)
                // The defaults (domain and Android parameters) are set after the link; the social
                // and iOS parameters come last.
                _this.setDomainUriPrefix("https://links.example")
                _this.setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())

                _this.setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().build())
                _this.setIosParameters(DynamicLink.IosParameters.Builder("org.example.ios").build())
            }

            1 -> {
                val _this = p1 as Resource2<*>
                val target = target as SubmitFragment
                // Success and Error both close the loading dialog that Loading opened; on Success
                // the server message is shown, and SubmitDoneAction runs when the user confirms
                // it.
                when (_this) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        target.showMessageDialog(_this.message, onConfirm = SubmitDoneAction(target))
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(_this.throwable, null)
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(target)
                    }
                }
            }

            2 -> {
                val _this = p1 as Resource2<*>
                val target = target as CourseDetailFragment
                when (_this) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // The ticket id may be null when the course or its program ticket is
                        // missing; it is put into the arguments of whichever form screen opens.
                        val courseId = target.viewModel.course?.programTicket?.id

                        val formResponse = _this.data as ProgramPostFormResponse?
                        val formUsers = formResponse?.formUsers
                        // Only the first form user is checked: a non-null fillEndAt opens
                        // CoursePostFormFragment, otherwise PostFormFragment.
                        val isFullyCompleted =
                            formResponse?.formUsers?.getOrNull(index = 0)?.fillEndAt != null;

                        // A null or empty list opens no screen; the loading dialog was already
                        // closed above.
                        if (!formUsers.isNullOrEmpty()) {
                            val screen: BaseFragment?;

                            if (isFullyCompleted) {
                                val formGroupTitle =
                                    formUsers[0].form?.formGroup?.name
                                val formGroupDesc = target.viewModel.formDescription
                                screen = CoursePostFormFragment()
                                // Falls back to -1 when the first form has no form group.
                                val formGroupId =
                                    formResponse?.formUsers?.getOrNull(0)?.form?.formGroup?.id
                                        ?: -1

                                val tutorialTitle = target.viewModel.tutorialTitle
                                val tutorialDesc = target.viewModel.tutorialDesc
                                val tutorialUrl = target.viewModel.tutorialUrl

                                val args =
                                    BundleFactory.create(courseId, formGroupId, "ticket_id", "form_group_id")
                                        .apply {
                                            putSerializable("form_title", formGroupTitle)
                                            putSerializable("form_desc", formGroupDesc)

                                            putSerializable("tutorial_title", tutorialTitle)
                                            putSerializable("tutorial_desc", tutorialDesc)
                                            putSerializable("tutorial_url", tutorialUrl)
                                        }
                                screen.arguments = args;
                            } else {
                                screen = PostFormFragment()

                                // The first form user is passed whole, as a Parcelable, under the
                                // key form.
                                val form = formUsers[0]

                                val formDescription = target.viewModel.formDescription
                                val tutorialTitle = target.viewModel.tutorialTitle
                                val tutorialDesc = target.viewModel.tutorialDesc
                                val tutorialUrl = target.viewModel.tutorialUrl

                                val args =
                                    BundleFactory.create(courseId, 1, "ticket_id", "step_from")
                                        .apply {
                                            // step_to is the number of form users, so three form
                                            // users give 3.
                                            putSerializable("step_to", formUsers.size)

                                            putSerializable(
                                                "form_description",
                                                formDescription
                                            )
                                            putSerializable(
                                                "from_course_detail",
                                                true
                                            )
                                            putParcelable("form", form)

                                            putSerializable("tutorial_title", tutorialTitle)
                                            putSerializable("tutorial_desc", tutorialDesc)
                                            putSerializable("tutorial_url", tutorialUrl)
                                        }

                                screen.arguments = args
                            }

                            target.navigationController.replaceScreen(screen)
                        }
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(_this.throwable, null)
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(target)
                    }
                }
            }

            3 -> {
                val _this = p1 as CourseHistoryEvent
                val target = target as FilterFragment

                // Each state shows exactly one of the progress bar, the message text or the list;
                // the else branch covers every state other than LOADING, EMPTY and ERROR.
                when (_this.state) {
                    ListState.LOADING -> {
                        target.binding.pbNextGenListSearch.visibility = View.VISIBLE
                        target.binding.tvNextGenListSearchEmpty.visibility = View.GONE
                        target.binding.rvNextGenList.visibility = View.GONE

                    }
                    ListState.EMPTY -> {
                        // EMPTY and ERROR use the same text view and differ only in its message.
                        target.binding.tvNextGenListSearchEmpty.text = "No Results."
                        target.binding.tvNextGenListSearchEmpty.visibility = View.VISIBLE
                        target.binding.pbNextGenListSearch.visibility = View.GONE
                        target.binding.rvNextGenList.visibility = View.GONE
                    }

                    ListState.ERROR -> {
                        target.binding.tvNextGenListSearchEmpty.text = "Something went wrong."
                        target.binding.tvNextGenListSearchEmpty.visibility = View.VISIBLE
                        target.binding.pbNextGenListSearch.visibility = View.GONE
                        target.binding.rvNextGenList.visibility = View.GONE
                    }

                    else -> {
                        target.binding.tvNextGenListSearchEmpty.visibility = View.GONE
                        target.binding.rvNextGenList.visibility = View.VISIBLE
                        target.binding.pbNextGenListSearch.visibility = View.GONE
                    }

                }
            }

            4 -> {
                // True disables the button and false enables it; a null value fails this cast.
                val _this = p1 as Boolean

                target as DevotionDetailActivity

                target.binding.button.isEnabled = !_this
            }

            else -> {
                // Any kind other than 0 to 4 lands here; the emitted number is multiplied by the
                // current seat value, with an unset value read as 0, so 3 with 2 seats gives 6.
                val _this = p1 as Int

                target as RegistrationViewModel

                target.mediator.value = _this * (target._seatSource.value  ?: 0)
            }
        }
    }
}
