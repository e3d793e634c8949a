package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MemberRowBinding {

      @NonNull
    public final ToolbarBinding memberView;



    /**
     * rootView is not kept; only the nested ToolbarBinding is stored.
     */
    public MemberRowBinding(LinearLayout rootView, ToolbarBinding memberView) {

        this.memberView = memberView;
    }

}
