/*
 * Opens the privacy policy page in the app's web view, titled Privacy Policy. requireActivity
 * throws if the fragment is not attached when the click arrives.
 */
package app.profile;

import android.view.View;

import app.menu.WebViewLauncher;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewLauncher.INSTANCE.open(this.fragment.requireActivity(), "https://www.app.example/privacy-policy/", "Privacy Policy", false, false);
    }
}
