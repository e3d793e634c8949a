/*
 * Keeps the dialog passed at construction and calls dismiss on it for every click, whatever view
 * was clicked.
 */
package app.ui.events;

import android.view.View;

/**
 * Click handler that dismisses the dialog fragment.
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any DialogFragment subclass can be held here.
     */
    public final androidx.fragment.app.DialogFragment fragment;

    public DismissClickListener(androidx.fragment.app.DialogFragment audioInfoFragment) {
        this.fragment = audioInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
