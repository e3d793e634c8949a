package app.pin;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Reading the field makes sure the timer class is initialized
        int i = ResendCountdownTimer.DEFAULT_VALUE;
    }
}
