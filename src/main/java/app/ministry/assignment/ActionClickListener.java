/*
 * One click listener class serves several screens. The int passed to the constructor picks how the
 * stored target is cast and which call runs in onClick. A mismatched pair fails with
 * ClassCastException only when clicked, not when the listener is built.
 */
package app.ministry.assignment;

import android.view.View;

import app.profile.ui.SearchFragment;
import app.resources.player.PlayerFragment;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    // Selects how the target is cast and which action runs on click.
    public final int type;
    public final Object target;

    public ActionClickListener(Object action,
                               int i) {
        this.type = i;
        this.target = action;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0, 1 or 2 treats the target as a Function0, and its result is
        // discarded.
        switch (this.type) {
            case 0:
                ((MinistryAssignmentFragment2) this.target).selectFirstTab();
                return;
            case 1:
                ((PlayerFragment) this.target).setControlsVisible(false,
                                                                  false);
                return;
            case 2:
                ((SearchFragment) this.target).updateTabSelection(7);
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
