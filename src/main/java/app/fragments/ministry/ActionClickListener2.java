/*
 * One click listener for two kinds of rows, chosen by type. Type 0 opens MinistryActivity in
 * invite mode for a ministry request, and any other value opens a VideoFragment for a video id.
 * owner and value are cast to different types in each branch, so the caller must pair type with a
 * matching owner and value.
 */
package app.fragments.ministry;

import app.injection.NewsFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;
import androidx.fragment.app.FragmentActivity;
import norrilor.android.feature.ministry.MinistryActivity;
import app.menu.VideoFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object value;
    public ActionClickListener2(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        // Although default is written first, type 0 still goes to case 0; for other types owner
        // must be a NewsFragment and value a String.
        switch (type) {
            default: {
                BaseFragment fragment = (NewsFragment) owner;
                fragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("video_id", (String) value);
                VideoFragment videoFragment = new VideoFragment();
                videoFragment.setArguments(bundle);
                ScreenNavigator.Companion.show(fragment.getNavigationController(), videoFragment, false, 14);
                break;
            }
            case 0:
                invitationJoinClick(v, (MinistryRequest)value);
                break;
        }
    }

    /**
     * Builds the MinistryActivity intent from the request: request id and user inbox id are passed
     * as -1 when null, so id 42 with no inbox id gives 42 and -1.
     */
    public void invitationJoinClick(View v, MinistryRequest request) {
        // owner must be a MinistryInviteAdapter; its fragment supplies the host activity and
        // starts the activity.
        MinistryInviteAdapter self = (MinistryInviteAdapter)owner;
        Fragment fragment = self.fragment;

        Ministry ministry = request.getMinistry();
        // A request without a ministry falls back to new Ministry(). A null ministry id is then
        // passed as -1.
        if (ministry == null) {
            ministry = new Ministry();
        }

        Integer id = request.getId();
        int requestId = id != null ? id : -1;
        Integer inboxId = request.getUserInboxId();
        int ministryInviteId = inboxId != null ? inboxId : -1;
        fragment.getClass();
        int companionValue = MinistryActivity.companionValue;
        FragmentActivity host = fragment.requireActivity();
        Integer ministryId = ministry.getId();
        fragment.startActivity(MinistryActivity.Starter.build(
                host,
                null,
                null,
                ministryId != null ? ministryId : -1,
                null,
                requestId,
                ministryInviteId,
                MinistryActivity.Mode.INVITE
        ));
    }
}
