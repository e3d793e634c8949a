/*
 * Wraps the view_pager_nav layout. bind requires previous_button, next_button and view_pager under
 * a LinearLayout root, and throws naming the first missing id. Each of the three views is stored
 * under two names: previousButton and backButton, nextButton and forwardButton, viewPager and
 * pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerNavBinding {
    @NonNull
    private final LinearLayout rootView;



    @NonNull
    public final AppCompatButton nextButton;


    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppCompatButton previousButton;

    /** The add-child screen's names for the same views. */
    public final AppCompatButton backButton;
    public final AppCompatButton forwardButton;
    public final ViewPager pager;

    /**
     * authErrorView is the previous_button view and messageView is the next_button view, as bind
     * passes them.
     */
    public ViewPagerNavBinding(LinearLayout rootView, AppCompatButton authErrorView, AppCompatButton messageView, ViewPager viewPager) {
        this.rootView = rootView;


        this.previousButton = authErrorView;
        this.nextButton = messageView;
        this.viewPager = viewPager;
        this.backButton = authErrorView;
        this.forwardButton = messageView;
        this.pager = viewPager;
    }

    @NonNull
    public static ViewPagerNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The view is added below under attachToParent,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_pager_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerNavBinding bind(@NonNull View rootView) {
        int id;
        // For example, if previous_button and next_button are found but view_pager is not, the
        // break leaves id = R.id.view_pager for the message.
        missingId: {
            id = R.id.previous_button;
            AppCompatButton authErrorView = ViewBindings.findChildViewById(rootView, id);
            if (authErrorView == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ViewPagerNavBinding((LinearLayout) rootView, authErrorView, messageView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
