/*
 * Handles a click by kind. Kind 0 shows the user tab of an AddChildFragment target, and any other
 * kind invokes the target as a Function0.
 */
package app.family;

import android.view.View;

import id_.norrilor.android.feature.common.ui.CollapsibleCardView;

import kotlin.jvm.functions.Function0;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CardClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
        case 0: {
            ((AddChildFragment) target).showUserTab();
            return;
        }
        default: {
            int defaultState = CollapsibleCardView.DEFAULT_STATE;
            ((Function0) target).invoke();
            return;
        }
        }
    }
}
