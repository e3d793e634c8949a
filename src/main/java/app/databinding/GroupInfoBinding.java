/*
 * Inflates or wraps the group_info layout and exposes its three buttons as final fields. Both
 * inflate methods end in bind, which looks each button up by ID in a fixed order and builds the
 * holder only once all three are found. The first button that is missing ends the search, and a
 * NullPointerException names that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout group_info. */
public final class GroupInfoBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a
     * root of any other type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;

    private GroupInfoBinding(LinearLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent with attachToRoot false, so parent only supplies layout params. The
     * view is then added by hand, which means parent must be non-null when attachToParent is true.
     */
    public static GroupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupInfoBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the missing
        // view, e.g. group_info_second_button when only the first button was found.
        int id = 0;
        missingId: {
            id = R.id.group_info_first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) break missingId;
            id = R.id.group_info_second_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) break missingId;
            id = R.id.group_info_third_button;
            AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) break missingId;
            return new GroupInfoBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
