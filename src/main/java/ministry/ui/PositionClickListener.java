/*
 * Handles row taps for two kinds of adapter, chosen by kind. Kind 0 treats the adapter as a
 * PositionAdapter and opens a MinistryPositionFragment dialog for the tapped MinistryPosition. Any
 * other kind treats it as a StringAdapter and passes the tapped string to its DashboardFragment
 * listener. Adapter and item are cast per kind, so a mismatched pair throws ClassCastException.
 */
package ministry.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.smallgroup.dashboard.DashboardFragment;
import app.smallgroup.dashboard.StringAdapter;

import id_.norrilor.android.data.model.MinistryPosition;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public PositionClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VolunteerRegistrationFragment fragment = ((PositionAdapter) adapter).fragment;
                    MinistryPosition position = (MinistryPosition) this.item;
                    // positionDialog on the registration fragment records the last dialog opened.
                    // Example: first tap, field null, so a dialog is shown. A second tap while it
                    // is showing finds isAdded() true and does nothing. After it is dismissed,
                    // isAdded() is false and a new dialog replaces the record.
                    Fragment positionDialog = fragment.positionDialog;
                    // A tap does nothing while the recorded dialog is added.
                    if (positionDialog == null || !positionDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("position", position);
                        MinistryPositionFragment positionFragment = new MinistryPositionFragment();
                        positionFragment.setArguments(bundle);
                        // Stored before show() so the next tap's guard checks this new dialog and
                        // not an older one.
                        fragment.positionDialog = positionFragment;
                        positionFragment.show(fragment.requireActivity().getSupportFragmentManager(), "position_detail");
                    }
                    return;
                }
            default:
                {
                    DashboardFragment dashboard = (DashboardFragment) ((StringAdapter) adapter).getListener();
                    String text = (String) this.item;
                    // The dashboard background is set up before the tapped section is shown.
                    dashboard.setupBackground();
                    dashboard.showSection(text);
                    return;
                }
        }
    }
}
