package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id_.norrilor.android.R;

/**
 * Loose field types let two different layouts share one binding.
 */
public final class DetailScreenBinding {
    public final View divider;

    public final SwipeRefreshLayout footerView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /** The layout's root view, in either variant. */
    public final android.view.ViewGroup root;

    /**
     * Refresh layout variant: the button serves as titleText, and the inner layouts fill the other
     * fields.
     */
    public DetailScreenBinding(SwipeRefreshLayout rootView, AppCompatButton button,
            ConstraintLayout constraintlayout, LinearLayout linearlayout, SwipeRefreshLayout swiperefreshlayout) {
        this.root = rootView;
        this.titleText = button;
        this.rootLayout = constraintlayout;
        this.divider = linearlayout;
        this.footerView = swiperefreshlayout;
    }

    /**
     * Text variant: three text views fill titleText, divider and footerView.
     */
    public DetailScreenBinding(ConstraintLayout rootView, AppCompatTextView titleText,
            AppCompatTextView divider, AppCompatTextView footerView) {
        this.rootLayout = rootView;
        this.root = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.footerView = null;
    }

    // The text variant's rows have their own binding now (PaymentRowBinding), so footerView holds
    // the refresh variant's pull-to-refresh; below, that variant as generated view binding would
    // inflate it (res/layout/detail_screen.xml) and the names its observers read.

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) root;
        return new DetailScreenBinding(refresh,
                (AppCompatButton) root.findViewById(R.id.detail_screen_button),
                (ConstraintLayout) root.findViewById(R.id.detail_screen_content),
                (LinearLayout) root.findViewById(R.id.detail_screen_list),
                refresh);
    }

    /** The pull-to-refresh of the child chooser. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return footerView;
    }

    /** The content the loading dots and the error page go into. */
    public ConstraintLayout getContainer() {
        return rootLayout;
    }
}
