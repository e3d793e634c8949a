/*
 * Holds a final reference to a StartingUpActivity and has no behaviour of its own.
 */
package app.onboarding;

import id_.norrilor.android.feature.onboarding.StartingUpActivity;

public final class StartingUpActivityRef {
    public final StartingUpActivity activity;

    public StartingUpActivityRef(StartingUpActivity activity) {
        this.activity = activity;
    }
}
