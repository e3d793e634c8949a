/*
 * Dispatches button clicks by an integer kind fixed at construction and casts the held fragment to
 * that kind's screen: 0 is an audio player sheet, 1 a registration screen, 3 the counseling
 * screen, and any other value the additional-services screen. If a kind is paired with the wrong
 * fragment, a ClassCastException is thrown when the button is clicked, not when the listener is
 * built. Most branches read state from the fragment or its viewModel and then open a dialog, a
 * sheet, a web page or a new screen. The additional-services branch first checks that every
 * required meal and merchandise has been chosen, then saves, returns a result or navigates onward.
 */
package app.ui.events

import app.counseling.CounselingFragment
import app.listener.CounselingNavigator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.menu.WebViewLauncher
import app.program.AdditionalServicesFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.ResourceAudio
import kotlinx.coroutines.launch

/**
 * type selects the branch in onClick and is never validated, so any value other than 0, 1 and 3 (2
 * included) takes the additional-services path.
 */
class ButtonClickListener(val type: Int, val fragment: Fragment): View.OnClickListener {
    /** The counseling screen's button: opens its approval sheet (kind 3). */
    constructor(fragment: CounselingFragment) : this(3, fragment)

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val fragment = fragment as AudioPlayerSheet
                // The dialog opens only when viewModel?.isAdded is not true, and a null viewModel
                // also opens it.
                if (fragment.viewModel?.isAdded != true) {
                    // Each value is read once, at click time, and any of them may be null; the
                    // dialog gets them only through its arguments bundle.
                    val audio = fragment.audioDetail.getValue() as ResourceAudio?
                    val liked = fragment.liked.getValue() as Boolean?
                    val shuffle = fragment.shuffle.getValue() as Boolean?
                    val repeat = fragment.repeat.getValue() as Int?
                    val bundle = Bundle().apply {
                        putParcelable("audio", audio)
                        putSerializable("audio_liked", liked)
                        putSerializable("audio_shuffle", shuffle)
                        putSerializable("audio_repeat", repeat)
                    }
                    val dialog = AudioDetailDialog().apply {
                        arguments = bundle
                    }
                    // Storing the dialog in viewModel is what the isAdded check above reads, so a
                    // second tap while the dialog is added does nothing; once it is no longer
                    // added, a tap builds a new one.
                    fragment.viewModel = dialog
                    dialog.show(fragment.childFragmentManager, "audio_info")
                }
            }
            1 -> {
                val fragment = fragment as RegistrationType
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                WebViewLauncher.open(fragment.requireActivity(), "https://www.congregation.example/legal/terms/payment/", "Terms & Conditions")
            }
            3 -> {
                val fragment = fragment as CounselingFragment
                // Each tap creates a new sheet and overwrites navigator; unlike kind 0, this
                // branch does not check whether a sheet is already showing.
                val sheet = CounselingNavigator()
                fragment.navigator = sheet
                sheet.show(fragment.childFragmentManager, "counseling_navigator")
            }
            else -> {
                val fragment = fragment as AdditionalServicesFragment

                // Only items with isRequired == true count, and a null list counts as zero.
                // Example: 2 required meals and 1 required merchandise give an expected total of
                // 3.
                val requiredMeals = fragment.viewModel.programMeals?.filter { it.isRequired == true }
                val requiredMerchandise = fragment.viewModel.programMerchandises?.filter { it.isRequired == true }
                val expectedTotalCount = (requiredMeals?.size ?: 0) + (requiredMerchandise?.size ?: 0)

                // If the meal list is null, contains yields null rather than true, so no chosen
                // item matches and additionalsCount is 0.
                val requiredMealsIds = requiredMeals?.map { it.id }

                // Entries with a null quantity count as chosen; only quantity 0 is excluded. Only
                // entries whose itemId is a required id count, and each required item counts once.
                val additionalsCount = fragment.viewModel.additionalItemsView.getValue()
                    ?.filter { it.quantity == null || it.quantity != 0 }
                    ?.map { it.itemId }?.distinct()
                    ?.count { requiredMealsIds?.contains(it) == true } ?: 0
                // A merchandise is chosen by one of its variants (sizes): the entries hold variant ids.
                val chosenVariants = fragment.viewModel.selectedVariantsView.getValue()
                    ?.filter { it.quantity == null || it.quantity != 0 }.orEmpty()
                // Each required merchandise counts at most once, however many of its variants are
                // chosen. Example: variants 10 and 11 both chosen still add 1.
                val variantsCount = requiredMerchandise?.count { m ->
                    val variantIds = m.programMerchandiseVariants.orEmpty().map { v -> v.id }
                    chosenVariants.any { variantIds.contains(it.itemId) }
                } ?: 0
                // Example: expected 3, with both required meals chosen and one required
                // merchandise matched, gives 2 + 1 = 3, which passes. When nothing is required, 0
                // >= 0 also passes.
                val actualTotalCount = additionalsCount + variantsCount

                if (actualTotalCount >= expectedTotalCount) {
                    // The lists are read again without the required filter, so non-required items
                    // count here, and the first non-empty list decides the action. The save runs
                    // in the view model's scope, and the click returns as soon as the coroutine is
                    // launched, without waiting for it.
                    val additionals = fragment.viewModel.additionalItemsView.getValue()?.filter { it.quantity == null || it.quantity != 0 }
                    val variants = fragment.viewModel.selectedVariantsView.getValue()?.filter { it.quantity == null || it.quantity != 0 }

                    if (additionals.isNullOrEmpty().not()) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.saveSelection()
                        }
                    } else if (variants.isNullOrEmpty().not()) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.saveAnswers()
                        }
                    } else if (fragment.viewModel.isEnabled == true) {
                        // Reached only when no item or variant with a non-zero quantity is
                        // selected: the serialized selection goes straight back to the target
                        // fragment as RESULT_OK and this screen leaves the activity's back stack.
                        val data = Intent().apply {
                            putExtra("additionals", fragment.viewModel.serializeSelection())
                        }
                        fragment.getTargetFragment()?.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, data)
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    } else {
                        // For a hybrid program the free flag comes from the hybrid type's setting,
                        // otherwise from the course. Only true leads to the confirmation screen;
                        // false or null leads to child registration. The two factories take the
                        // same view-model state in different argument orders.
                        val ticketViewBuilder =
                            if ((if (fragment.viewModel.course?.programType?.isHybrid == true) {
                                    fragment.viewModel.programHybridType?.programHybridTypeSetting?.isFree
                                } else {
                                    fragment.viewModel.course?.isFree
                                }) == true
                            ) UserConfirmationFragment.ArgsFactory.newInstance(
                                fragment.viewModel.course,
                                fragment.viewModel.courseName,
                                fragment.viewModel.courseId,
                                fragment.viewModel.user,
                                fragment.viewModel.userName,
                                fragment.viewModel.userEmail,
                                fragment.viewModel.additionalMerchandises,
                                fragment.viewModel.selectedCode,
                                null,
                                fragment.viewModel.serializeSelection(),
                                fragment.viewModel.isCourseLoaded,
                                fragment.viewModel.isBusy,
                                fragment.viewModel.programHybridType,
                                fragment.viewModel.isSaved,
                                fragment.viewModel.registrationInfo
                            ) else RegistrationType.ChildRegistrationFactory.newInstance(
                                fragment.viewModel.course,
                                fragment.viewModel.courseName,
                                fragment.viewModel.courseId,
                                fragment.viewModel.user,
                                fragment.viewModel.userEmail,
                                fragment.viewModel.additionalMerchandises,
                                null,
                                null,
                                fragment.viewModel.registrationInfo,
                                fragment.viewModel.userName,
                                fragment.viewModel.selectedCode,
                                null,
                                fragment.viewModel.serializeSelection(),
                                fragment.viewModel.isCourseLoaded,
                                fragment.viewModel.isBusy,
                                fragment.viewModel.isSaved,
                                fragment.viewModel.programHybridType,
                                null
                            )
                        fragment.navigationController.replaceScreen(ticketViewBuilder)
                    }
                } else {
                    // Reached when fewer required items are chosen than expected, for example 2 of
                    // 3.
                    fragment.showSuccessDialog("Please input all mandatory fields")
                }
            }
        }
    }
}
