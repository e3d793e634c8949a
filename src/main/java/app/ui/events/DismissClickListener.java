package app.ui.events;

import android.view.View;

/**
 * Click handler that forwards to the fragment's S0 with both flags false.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AudioInfoFragment fragment;

    public DismissClickListener(AudioInfoFragment audioInfoFragment) {
        this.fragment = audioInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.S0(false, false);
    }
}
