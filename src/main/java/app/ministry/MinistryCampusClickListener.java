package app.ministry;

import android.view.View;

import androidx.fragment.app.Fragment;

import id_.norrilor.android.data.model.MinistryCampus;
import norrilor.android.feature.ministry.MinistryActivity;

public final class MinistryCampusClickListener implements View.OnClickListener {
    public final CampusAdapter adapter;
    public final MinistryCampus campus;

    public MinistryCampusClickListener(CampusAdapter adapter, MinistryCampus campus) {
        this.adapter = adapter;
        this.campus = campus;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = adapter.listener;
        Integer ministryId = campus.getId();
        String ministryName = campus.getName();
        // The campus id and name are passed as they are, even if null. The four other optional
        // arguments are always null, and the source is always LIST.
        fragment.startActivity(MinistryActivity.Companion.createIntent(fragment.requireActivity(), ministryId, ministryName, null, null, null, null, MinistryActivity.LaunchSource.LIST));
    }
}
