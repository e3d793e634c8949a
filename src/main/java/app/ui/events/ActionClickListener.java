/*
 * Click listener that picks one of three actions by id and applies it to the fragment given at
 * construction. For 0 it opens CourseActivity from a HomeFragment, and for any id other than 0 or
 * 1 it opens a cancel-invite dialog for a NextGenMemberFragment. The fragment's runtime type must
 * match its id, or the cast throws ClassCastException.
 */
package app.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.course.CourseActivity;

import app.course2.NextGenMemberFragment;
import app.family.ui.CancelInviteFragment;
import app.resources.player.AudioPlayerFragment2;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment target;

    public ActionClickListener(int i, Fragment fragment) {
        this.id = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                Fragment fragment = (HomeFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // getActivity() supplies the package context of the explicit Intent, and the
                // fragment itself starts the activity.
                fragment.startActivity(new Intent(activity, CourseActivity.class));
                return;
            }
            // id 1 dismisses the audio sheet.
            case 1:
                ((AudioPlayerFragment2) this.target).dismiss();
                return;
            default: {
                NextGenMemberFragment fragment = (NextGenMemberFragment) this.target;
                // The request id comes from the fragment's view model as an Integer that may be
                // null, and it is stored unchanged under next_gen_request_id as the dialog's
                // argument.
                Integer requestId = fragment.getViewModel().requestId;
                CancelInviteFragment dialog = new CancelInviteFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("next_gen_request_id", requestId);
                dialog.setArguments(bundle);
                ScreenNavigator.Companion.openFragment(fragment.getNavigationController(), dialog, false, 14);
                return;
            }
        }
    }
}
