/*
 * Serves as both a LiveData Observer and a one-argument function: onChanged forwards each value to
 * invoke, which dispatches on kind. Each handler casts the host fragment and the value to the
 * types it expects. Kind 0 reflects a liked flag in an audio sheet, and kind 1 hands a load event
 * to a group list adapter. Every other kind renders the additional-services form from a Resource2
 * state, refilling both form adapters from the view model.
 */
package app.ui.events

import android.view.View
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.AdditionalServicesFragment
import app.response.ProgramMealsResponse
import app.checkin.ui.CourseHistoryEvent
import app.ui.home.GroupListFragment
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.ProgramMeal
import id_.norrilor.android.data.model.ProgramMerchandise

class FormStateObserver(
    private val kind: Int,
    private val host: Fragment
) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Only 0 and 1 are matched explicitly, so any other value, negative ones included, falls to
     * invoke2.
     */
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> invoke0(arg)
            1 -> invoke1(arg)
            else -> invoke2(arg)
        }
    }

    private fun invoke0(liked: Any?) {
        val fragment = host as AudioPlayerSheet
        // A null or non-Boolean value makes this cast throw.
        val isLiked = liked as Boolean
        fragment.binding!!.apply {
            imageMenu.setImageDrawable(
                if (isLiked) ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.artist_like
                ) else ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_favorite
                )
            )
            // The flag is pushed to likedData only when the view model's isAdded is true;
            // otherwise only the icon changes.
            fragment.viewModel?.apply {
                if (this.isAdded) {
                    likedData.setValue(isLiked)
                }
            }
        }
    }

    private fun invoke1(eventData: Any?) {
        val fragment = host as GroupListFragment
        val event = eventData as CourseHistoryEvent
        // Forwards the event unchanged, so how the load state is shown is left to the adapter.
        fragment.adapter.updateLoadState(event)
    }

    private fun invoke2(data: Any?) {
        val state = data as Resource2<*>
        // Loading states are ignored here, so this observer adds no indicator, and only Success
        // and Error change the screen.
        if (state !is Resource2.Loading<*>) {
            val fragment = host as AdditionalServicesFragment
            if (state is Resource2.Success<*>) {
                fragment.binding!!.apply {
                    swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(clAdditionalFormBase)
                }
                val viewModel = fragment.viewModel
                // Only the meals come from this response; the merchandise list is whatever the
                // view model already holds in programMerchandises.
                val mealResponse = state.data as ProgramMealsResponse?
                viewModel.programMeals = mealResponse?.programMeals
                val merchandiseItems = viewModel.programMerchandises
                val mealItems = viewModel.programMeals
                // A null list and an empty list are treated alike.
                val merchandisesEmpty =
                    merchandiseItems == null || merchandiseItems.isEmpty()
                fragment.binding!!.apply {
                    merchandiseSection.setVisibility(if (merchandisesEmpty) View.GONE else View.VISIBLE)
                    mealsSection.setVisibility(
                        if (mealItems == null || mealItems.isEmpty()) 8 else 0
                    )
                    // The divider shows only when both lists are non-empty. With 3 merchandise
                    // items and no meals, the merchandise section shows, while the meals section
                    // and the divider are hidden.
                    sectionDivider.setVisibility(
                        if (merchandiseItems == null || merchandiseItems.isEmpty() || mealItems == null || mealItems.isEmpty()) {
                            8
                        } else {
                            0
                        }
                    )
                    // Falls back to a fixed title when the course or its title is null.
                    val merchandiseLabel =
                        viewModel.course?.merchandiseTitle ?: "Merchandises"
                    tvMerchandiseTitle.setText(merchandiseLabel)
                    val merchandiseDescription =
                        viewModel.course?.merchandiseDescription
                    // The description group is hidden for a null, empty or whitespace-only
                    // description, while the text is still set below.
                    merchandiseDescriptionGroup.setVisibility(
                        if (merchandiseDescription == null || 
                                merchandiseDescription
                            .isNullOrBlank()
                        ) 8 else 0
                    )
                    tvMerchandiseDescription.setText(merchandiseDescription)
                    // userEmail is parsed as FamilyParticipantData JSON. Any exception yields
                    // null, which counts as zero participants.
                    val family = try {
                        Gson()
                            .fromJson(viewModel.userEmail, FamilyParticipantData::class.java)
                            .participantsData
                    } catch (e: Exception) {
                        null
                    }
                    val merchandiseAdapter = fragment.additionalMerchandiseFormAdapter
                    val merchandisesList = merchandiseItems ?: arrayListOf<ProgramMerchandise>()
                    val childCount = family?.size ?: 0
                    // More than one participant enables the secondary group: 2 parsed participants
                    // give true, while 1 or none give false.
                    merchandiseAdapter.hasSecondaryGroup = childCount > 1
                    // The adapter's lists are cleared before being refilled, so repeated Success
                    // states replace the items rather than append to them.
                    merchandiseAdapter.merchandiseItems.clear()
                    merchandiseAdapter.merchandiseItems.addAll(merchandisesList)
                    merchandiseAdapter.notifyDataSetChanged()
                    // Selections with quantity 0 are dropped, so variants with quantities 2, 0 and
                    // 1 leave two entries; a null LiveData value gives an empty list.
                    val selectedMerchandises =
                        viewModel.selectedVariantsView.getValue()?.filterNot {
                            it.quantity == 0
                        } ?: arrayListOf()
                    merchandiseAdapter.selectedVariants.apply {
                        clear()
                        addAll(selectedMerchandises)
                    }
                    merchandiseAdapter.notifyDataSetChanged()
                    val mealsLabel = viewModel.course?.mealsTitle ?: "Meals"
                    tvMealsTitle.setText(mealsLabel)
                    val mealsDescription = viewModel.course?.mealsDescription
                    mealsDescriptionGroup.setVisibility(
                        if (mealsDescription == null || 
                                mealsDescription
                            .isNullOrBlank()
                        ) 8 else 0
                    )
                    tvMealsDescription.setText(mealsDescription)
                    val mealsFormAdapter = fragment.additionalMealsFormAdapter
                    val mealsList = mealItems ?: arrayListOf<ProgramMeal>()
                    mealsFormAdapter.meals.clear()
                    mealsFormAdapter.meals.addAll(mealsList)
                    mealsFormAdapter.notifyDataSetChanged()
                    // Meal selections of quantity 0 are dropped the same way as merchandise
                    // variants.
                    val selectedMeals =
                        viewModel.additionalItemsView.getValue()?.filterNot {
                            it.quantity == 0
                        } ?: arrayListOf()
                    mealsFormAdapter.selections.clear()
                    mealsFormAdapter.selections.addAll(selectedMeals)
                    mealsFormAdapter.notifyDataSetChanged()
                }
            } else if (state is Resource2.Error<*>) {
                // An error also stops both indicators before the throwable is handed to
                // handleError with the form's base layout.
                fragment.binding!!.apply {
                    swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(clAdditionalFormBase)
                    fragment.handleError(state.throwable, clAdditionalFormBase, null)
                }
            }
        }
    }
}
