/*
 * Binds the seat_mode_dialog layout: a linear root with a title text, two option rows and an apply
 * button. bind checks the four children in order and throws at once on the first one missing,
 * without a labelled block, using the same message form as the other bindings. Both inflate
 * overloads end there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of seat_mode_dialog.xml. */
public final class SeatModeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout optionOne;
    @NonNull
    public final LinearLayout optionTwo;
    @NonNull
    public final Button applyButton;

    private SeatModeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout optionOne, @NonNull LinearLayout optionTwo, @NonNull Button applyButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatModeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from it, while attaching is left to addView.
        View root = inflater.inflate(R.layout.seat_mode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatModeDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so each throw can report the id it was looking for
        // by its resource name.
        int id;
        id = R.id.seat_mode_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // Thrown on the first miss, so later views are never looked up; if the title is
            // missing, the options and button are not checked.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seat_mode_option_one;
        LinearLayout optionOne = ViewBindings.findChildViewById(rootView, id);
        if (optionOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seat_mode_option_two;
        LinearLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
        if (optionTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seat_mode_apply_button;
        Button applyButton = ViewBindings.findChildViewById(rootView, id);
        if (applyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast
        // to work.
        return new SeatModeDialogBinding((LinearLayout) rootView, titleText, optionOne, optionTwo, applyButton);
    }
}
