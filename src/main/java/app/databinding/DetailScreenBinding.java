package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Loose field types let two different layouts share one binding.
 */
public final class DetailScreenBinding {
    public final View divider;

    public final View footerView;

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
        this.footerView = footerView;
    }
}
