package app.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_counseling.xml; the screen looks its views up itself and hands them in. */
public final class ActivityCounselingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public ActivityCounselingBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbarLayout) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
