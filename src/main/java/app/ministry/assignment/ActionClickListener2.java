/*
 * A shared click listener whose constructor int chooses how the stored target is cast and what
 * onClick does. It can switch tabs on an assignment or search screen, start an audio-info
 * coroutine for the player, or invoke an ActionFunction. A target of the wrong type fails only
 * when clicked.
 */
package app.ministry.assignment;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import android.view.View;

import app.family.ActionFunction;
import app.profile.ui.SearchFragment;
import app.resources.player.AudioInfoCoroutine;
import app.resources.player.PlayerFragment;
import app.resources.player.PlayerViewModel;

public final class ActionClickListener2 implements View.OnClickListener {
    // Selects how the target is cast and which action runs on click.
    public final int type;
    public final Object target;

    public ActionClickListener2(Object action,
                                int i) {
        this.type = i;
        this.target = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MinistryAssignmentFragment2) this.target).selectThirdTab();
                return;
            case 1:
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                // The view model is fetched on each click rather than stored, so the coroutine
                // uses the fragment's view model as it is at click time.
                PlayerViewModel viewModel = playerFragment.getViewModel();
                // Launching in viewModelScope ties the coroutine to that view model, so it is
                // cancelled when the view model is cleared.
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel),
                       null,
                       new AudioInfoCoroutine(viewModel,
                                              null),
                       3);
                return;
            case 2:
                ((SearchFragment) this.target).updateTabSelection(1);
                return;
            default:
                ((ActionFunction) this.target).invoke();
                return;
        }
    }
}
