/*
 * Kind 0 casts the target to MinistryVolunteerFragment and shows its teams tab; any other kind
 * casts it to SearchFragment and calls updateTabSelection with 4. A target of the wrong type for
 * its kind throws ClassCastException on click.
 */
package app.ministry7;

import android.view.View;

import app.profile.ui.SearchFragment;
import app.ui.BaseFragment;

// Click listener shared by two fragments; kind selects which one is the target
public final class MinistryTeamClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseFragment target;

    public MinistryTeamClickListener(BaseFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 -> ((MinistryVolunteerFragment) this.target).showTeamsTab();
            default -> ((SearchFragment) this.target).updateTabSelection(4);
        }
    }
}
