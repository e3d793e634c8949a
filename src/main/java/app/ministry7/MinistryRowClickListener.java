/*
 * Target and extra are cast per kind: for kind 0 they must be a MinistryMemberAdapter and a
 * MinistryMember2, for any other kind an EventInfoView and a Context, or the click throws
 * ClassCastException. Kind 0 applies the same level 4-or-3 gate as
 * MinistryMemberRoleClickListener, but reads the view model's candidate field, then opens a
 * ProfileFragment carrying only the member id under key id. The other kind flips the info view's
 * expandable content between VISIBLE and GONE.
 */
package app.ministry7;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.DetailInfoBinding;
import app.inject.ProfileFragment;

import id_.norrilor.android.R;
import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.event.detail.EventInfoView;

// Kind 0 opens a ministry member's profile; otherwise toggles a section of an event info view
public final class MinistryRowClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public MinistryRowClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 -> {
                VolunteerFragment fragment = ((MinistryMemberAdapter) this.target).clickListener;
                MinistryMember2 member = (MinistryMember2) this.extra;

                MinistryMemberRole candidateRole = fragment.getViewModel().candidate;
                Integer level = candidateRole != null ? candidateRole.getLevel() : null;
                // Level 4 passes the first test and level 3 the second; a null candidate, a null
                // level or any other level returns without navigating.
                if ((level == null || level.intValue() != 4) &&
                        ((candidateRole = fragment.getViewModel().candidate) == null || (level = candidateRole.getLevel()) == null || level.intValue() != 3)) {
                    return;
                }

                Integer memberId = member.getId();
                // A member without an id is sent as -1.
                int memberIdInt = memberId != null ? memberId.intValue() : -1;

                ProfileFragment profileFragment = new ProfileFragment();
                Bundle args = new Bundle();
                // Stored with putSerializable, so the bundle holds a boxed Integer under id.
                args.putSerializable("id", memberIdInt);
                profileFragment.setArguments(args);

                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), profileFragment, false, 14);
            }
            default -> {
                EventInfoView infoView = (EventInfoView) this.target;
                Context context = (Context) this.extra;
                // The binding is fetched on each click, so the toggle always acts on the view's
                // current binding.
                DetailInfoBinding binding = infoView.getBinding();

                // A visible section collapses and any other state, INVISIBLE included, expands.
                if (binding.expandableContent.getVisibility() == View.VISIBLE) {
                    binding.expandableContent.setVisibility(View.GONE);
                    binding.toggleLabel.setText(context.getString(R.string.ministry_toggle_details));
                } else {
                    binding.expandableContent.setVisibility(View.VISIBLE);
                    binding.toggleLabel.setText(context.getString(R.string.ministry_toggle_details));
                }
            }
        }
    }
}
