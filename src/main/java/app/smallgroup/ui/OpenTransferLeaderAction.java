/*
 * Opens SmallGroupFragment in TRANSFER mode for the stored member when invoked. It always marks
 * the caller as leader and passes no search text, then replaces the current screen through the
 * host's navigation controller.
 */
package app.smallgroup.ui;

import android.os.Bundle;

import app.model.SmallGroupMember;
import id_.norrilor.android.feature.common.ScreenNavigator;
import app.norrilor.android.feature.smallgroup.SmallGroupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenTransferLeaderAction implements Function0 {
    public final SmallGroupMember memberInfo;
    public final MemberProfileFragment host;

    public OpenTransferLeaderAction(SmallGroupMember memberInfo, MemberProfileFragment host) {
        this.memberInfo = memberInfo;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        SmallGroupMember smallGroupMember = memberInfo;
        SmallGroupFragment.PageType pageType = SmallGroupFragment.PageType.TRANSFER;
        Integer id = smallGroupMember != null ? smallGroupMember.getId() : null;
        // Boxed so it can go through putSerializable; a null member or a null id gives -1.
        Integer num = id != null ? id : -1;
        Boolean isLeader = Boolean.TRUE;
        SmallGroupFragment smallGroupFragment = new SmallGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_page_type", pageType);
        // The id, page type and leader flag are stored as Serializable values, not as primitives,
        // so the receiver reads them under these keys as objects.
        bundle.putSerializable("intent_user_id", num);
        // An explicit null search is stored under the key, so the key is present but holds no
        // text.
        bundle.putString("intent_search", null);
        bundle.putSerializable("intent_is_leader", isLeader);
        smallGroupFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), smallGroupFragment, false, 14);
        return Unit.INSTANCE;
    }
}
