package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout and two child views.
 */
public final class ListPanelBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View memberView;

    /**
     * The list view is stored as emptyView and the text view as memberView.
     */
    public ListPanelBinding(LinearLayout rootView, RecyclerView recyclerView, AppCompatTextView memberView) {
        this.rootView = rootView;
        this.emptyView = recyclerView;
        this.memberView = memberView;
    }


    /**
     * layout is not kept. The LinearLayout becomes rootView, the button becomes emptyView and
     * contentLayout becomes memberView.
     */
    public ListPanelBinding(ConstraintLayout layout, AppCompatButton error, ConstraintLayout contentLayout, LinearLayout imageView) {
        this.emptyView = error;
        this.memberView = contentLayout;
        this.rootView = imageView;
    }
}
