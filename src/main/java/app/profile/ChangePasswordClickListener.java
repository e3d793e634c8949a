/*
 * Dispatches a click by kind to one of three targets. Kind 0 opens ChangePasswordActivity from a
 * SettingsFragment, kind 1 calls showNonUserTab on an AddChildFragment, and any other kind calls
 * handleClick on a FeatureComparator.
 */
package app.profile;

import app.family.AddChildFragment;
import app.feature.FeatureComparator;

import android.content.Intent;
import android.view.View;

import id_.norrilor.android.feature.profile.password.ChangePasswordActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChangePasswordClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The target is cast to the type its kind expects, so a mismatched pair throws
                // ClassCastException on click rather than at construction.
                SettingsFragment f = (SettingsFragment) target;
                f.startActivity(new Intent(f.getActivity(), ChangePasswordActivity.class));
                break;
            case 1:
                ((AddChildFragment) target).showNonUserTab();
                break;
            default:
                ((FeatureComparator) target).handleClick();
                break;
        }
    }
}
