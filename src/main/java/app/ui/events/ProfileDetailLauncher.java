/*
 * Kotlin callback that starts ProfileDetailActivity, either from a HomeFragment for id 0 or
 * directly from MainActivity for any other id.
 */
package app.ui.events;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id_.norrilor.android.feature.app.MainActivity;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDetailLauncher implements Function0 {
    public final int id;
    public final Object target;

    /**
     * target is untyped, so its class must match the id or the cast in invoke throws
     * ClassCastException.
     */
    public ProfileDetailLauncher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.id) {
            case 0: {
                Fragment fragment = (HomeFragment) obj;
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                // MainActivity is itself a Context, so it serves both as the Intent's package
                // context and as the caller of startActivity.
                Context context = (MainActivity) obj;
                context.startActivity(new Intent(context, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
