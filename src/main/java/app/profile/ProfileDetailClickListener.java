/*
 * Starts ProfileDetailActivity from the SettingsFragment that owns the clicked view.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

public final class ProfileDetailClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ProfileDetailClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // A click after detach throws, because getActivity returns null and startActivity needs a
        // host activity.
        FragmentActivity activity = fragment.getActivity();
        fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
    }
}
