/*
 * On click, gets the callback fragment from the TeamListAdapter, builds a TeammatesFragment whose
 * only argument is the team id, and replaces the current screen through the callback's navigation
 * controller.
 */
package app.ministry7;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import id_.norrilor.android.data.model.MinistryTeam;
import id_.norrilor.android.feature.common.ScreenNavigator;

// Opens the teammates screen for the clicked ministry team
public final class MinistryTeamDetailClickListener implements View.OnClickListener {

    public final TeamListAdapter fragment;
    public final MinistryTeam team;

    public MinistryTeamDetailClickListener(TeamListAdapter fragment, MinistryTeam team) {
        this.fragment = fragment;
        this.team = team;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment callback = this.fragment.getCallback();
        MinistryTeam selectedTeam = this.team;

        // getClass() throws NullPointerException when the adapter has no callback, before any
        // fragment is built.
        callback.getClass();
        Integer teamId = selectedTeam.getId();
        // A team without an id is sent as -1 under intent_ministry_team_id.
        int teamIdInt = teamId != null ? teamId.intValue() : -1;

        TeammatesFragment destination = new TeammatesFragment();
        Bundle args = new Bundle();
        args.putInt("intent_ministry_team_id", teamIdInt);
        destination.setArguments(args);

        ScreenNavigator.NavigatorDefaults.replaceScreen(callback.getNavigationController(), destination, false, 14);
    }
}
