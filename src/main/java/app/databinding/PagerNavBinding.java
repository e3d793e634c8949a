/*
 * Holds a LinearLayout root, a ViewPager, and previous and next buttons, all filled only through
 * its constructor; there is no inflate or bind.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class PagerNavBinding {
    @NonNull
    private final LinearLayout rootView;



    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final AppCompatButton previousButton;

    @NonNull
    public final ViewPager viewPager;


    /**
     * The second argument becomes previousButton and the third becomes nextButton, whatever their
     * parameter names suggest.
     */
    public PagerNavBinding(LinearLayout rootView, AppCompatButton authErrorView, AppCompatButton messageView, ViewPager viewPager) {
        this.rootView = rootView;
        this.previousButton = authErrorView;
        this.nextButton = messageView;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
