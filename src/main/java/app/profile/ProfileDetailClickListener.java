package app.profile;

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
        m0.m_2 activity = fragment.U();
        // Uses the fragment's host activity as the intent's context.
        fragment.R0(new Intent(activity, ProfileDetailActivity.class));
    }
}
