/*
 * Kotlin no-argument callback that opens ProfileDetailActivity from the SearchFragment it holds.
 * It uses the fragment's host activity as the intent context, starts the activity through the
 * fragment, and returns Unit.
 */
package app.profile.ui;

import android.content.Intent;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

public final class OpenProfileDetailFromFragmentAction implements Function0 {
    public final SearchFragment fragment;

    public OpenProfileDetailFromFragmentAction(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        // The host is read fresh on every call rather than cached in a field.
        FragmentActivity actHost = searchFragment.getActivity();
        searchFragment.startActivity(new Intent(actHost, ProfileDetailActivity.class));
        return Unit.INSTANCE;
    }
}
