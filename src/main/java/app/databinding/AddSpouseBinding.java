/*
 * Binds layout add_spouse: a ViewPager and the previous and next buttons beside it. inflate builds
 * the tree and passes it to bind, which checks the three ids in the order previous_button,
 * next_button, pager and throws a NullPointerException naming the first that is missing. The
 * constructor is public, so a caller can also build a binding from views it already holds without
 * any of these checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;

public final class AddSpouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton previousButton;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final ViewPager pager;

    /**
     * Stores the arguments as given, without the presence checks bind makes.
     */
    public AddSpouseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton previousButton, @NonNull AppCompatButton nextButton, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddSpouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddSpouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root; it is added to parent only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.add_spouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddSpouseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the exception after the block names the missing view;
        // for example, if only pager is absent, both buttons are found first and the message names
        // pager.
        missingId: {
            id = R.id.previous_button;
            AppCompatButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root of add_spouse must be a LinearLayout for this cast.
            return new AddSpouseBinding((LinearLayout) rootView, previousButton, nextButton, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
