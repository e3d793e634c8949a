package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MemberListBinding {


    @NonNull
    public final ToolbarBinding memberView;


    /**
     * rootView is not kept; only the nested ToolbarBinding is stored.
     */
    public MemberListBinding(LinearLayout rootView, ToolbarBinding memberView) {

        this.memberView = memberView;
    }

}
