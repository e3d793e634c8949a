package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MemberListItemBinding {


    @NonNull
    public final ToolbarBinding memberView;


    /**
     * rootView is not kept; only the nested ToolbarBinding is stored.
     */
    public MemberListItemBinding(LinearLayout rootView, ToolbarBinding memberView) {

        this.memberView = memberView;
    }

}
