/*
 * Click listener that branches on the type given at construction. Type 0 forwards the click to
 * ChildItemView.onEmptyClick; any other type only reads ResendCountdownTimer.DEFAULT into a local
 * and returns.
 */
package app.ministry.assignment2;

import android.view.View;

import app.signup.ResendCountdownTimer;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;

    public ChoiceClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChildItemView.onEmptyClick(view);
                break;
            default:
                int defaultValue = ResendCountdownTimer.DEFAULT;
                break;
        }
    }
}
