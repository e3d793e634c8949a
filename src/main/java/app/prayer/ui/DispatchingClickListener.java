/*
 * Click listener whose kind picks the action. Kind 0 passes the item and the adapter's type to the
 * PrayerPraiseAdapter's listener. Any other kind forwards the click to a dialog listener, with the
 * item as the MessageDialog.
 */
package app.prayer.ui;

import android.content.DialogInterface;
import android.view.View;

import id_.norrilor.android.data.model.PrayerPraise;

import ui.dialog.MessageDialog;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public DispatchingClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PrayerPraiseAdapter adapter = (PrayerPraiseAdapter) target;
                adapter.listener.onPraiseClick((PrayerPraise) item, adapter.type);
                return;
            default:
                DialogInterface.OnClickListener l = (DialogInterface.OnClickListener) target;
                // A null dialog listener makes the click do nothing, and the button index passed
                // is always 0.
                if (l != null) l.onClick((MessageDialog) item, 0);
        }
    }
}
