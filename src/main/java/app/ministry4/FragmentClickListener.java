/*
 * Click listener shared by three screens, chosen by kind, with the fragment cast to the matching
 * class. Kind 0 clears courseResult on a MinistryReplacementFragment's view model. Kind 1 starts
 * loading favorites in a SearchFragment's view model scope. Any other kind copies the selections
 * of a SmallGroupFilterSheet into the small group screen's filter, reloads filters and closes the
 * sheet.
 */
package app.ministry4;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.groupfilter.SmallGroupFilterSheet;
import app.resources4.LoadFavoritesLambda;
import app.resources4.ResourcesViewModel;
import app.resources4.SearchFragment;
import app.smallgroup2.SmallGroupFilterHost;
import app.norrilor.android.feature.smallgroup.SmallGroupFragment;
import app.norrilor.android.feature.smallgroup.SmallGroupViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ((MinistryReplacementFragment)fragment)
                        .getViewModel().courseResult.setValue(null);
                break;
            }
            case 1: {
                final ResourcesViewModel viewModel = ((SearchFragment)fragment).getViewModel();
                // Launching in viewModelScope ties the load to the view model's lifetime, so it is
                // cancelled when the view model is cleared rather than when the fragment's view
                // goes away.
                final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                final LoadFavoritesLambda loadFavoritesLambda
                        = new LoadFavoritesLambda(viewModel, null);
                CoroutineBuilders.launchWithContext(viewModelScope,
                        null, loadFavoritesLambda, 3);
                break;
            }
            default: {
                final SmallGroupFilterSheet smallGroupFilterSheet = (SmallGroupFilterSheet) fragment;
                final SmallGroupFilterHost viewModel2 = smallGroupFilterSheet.viewModel;
                // Without a host view model nothing is applied, but the sheet is still dismissed
                // below.
                if (viewModel2 != null) {
                    // A holder that has no value yet yields null here, and that null is stored in
                    // the filter as is.
                    final ArrayList arrayList = (ArrayList) smallGroupFilterSheet.areas.getValue();
                    final ArrayList arrayList2 = (ArrayList) smallGroupFilterSheet.groups.getValue();
                    final ArrayList arrayList3 = (ArrayList) smallGroupFilterSheet.tags.getValue();
                    final ArrayList arrayList4 = (ArrayList) smallGroupFilterSheet.levels.getValue();
                    final ArrayList arrayList5 = (ArrayList) smallGroupFilterSheet.genders.getValue();
                    final ArrayList arrayList6 = (ArrayList) smallGroupFilterSheet.leaders.getValue();
                    final ArrayList arrayList7 = (ArrayList) smallGroupFilterSheet.events.getValue();
                    final ArrayList arrayList8 = (ArrayList) smallGroupFilterSheet.selected.getValue();
                    final SmallGroupFragment smallGroupFragment = viewModel2.fragment;
                    final MutableLiveData mutableEventsFilter = smallGroupFragment.getViewModel().mutableEventsFilter;
                    SmallGroupViewModel.SmallGroupFilter activeEventWrapper =
                            (SmallGroupViewModel.SmallGroupFilter) mutableEventsFilter.getValue();
                    // When no filter has been published yet a fresh SmallGroupFilter is created;
                    // otherwise the existing object is changed in place and set again, so
                    // observers receive the same instance with new lists.
                    if (activeEventWrapper == null) {
                        activeEventWrapper = new SmallGroupViewModel.SmallGroupFilter();
                    }
                    // The pairing of sheet list to filter field is set by these lines, not by
                    // matching names, so swapping two lines changes which filter a list feeds.
                    activeEventWrapper.selectedLocations = arrayList;
                    activeEventWrapper.selectedCategories = arrayList2;
                    activeEventWrapper.selectedAges = arrayList3;
                    activeEventWrapper.selectedDays = arrayList4;
                    activeEventWrapper.selectedMeetingPreferences = arrayList5;
                    activeEventWrapper.selectedMaritalStatuses = arrayList6;
                    activeEventWrapper.selectedOccupations = arrayList7;
                    activeEventWrapper.selectedCampuses = arrayList8;
                    mutableEventsFilter.setValue(activeEventWrapper);
                    // Filters are reloaded only after the new filter value has been set.
                    smallGroupFragment.getViewModel().loadFilters();
                    final Unit instance = Unit.INSTANCE;
                }
                smallGroupFilterSheet.dismiss();
                break;
            }
        }
    }

    public FragmentClickListener(final int kind, final Fragment fragment) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
