package id_.norrilor.android.feature.event;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.databinding.ToolbarBinding;

/** View binding of event_activity.xml; EventActivity looks its views up itself and hands them in. */
public final class EventActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding nested;
    /** The same toolbar, under the name the seat map screens read it by. */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public EventActivityBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding nested) {
        this.root = root;
        this.nested = nested;
        this.toolbarLayout = nested;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
