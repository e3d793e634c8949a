package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerNavBinding {


    @NonNull
    public final AppCompatButton nextButton;


    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppCompatButton previousButton;

    /**
     * rootView is not kept. authErrorView becomes previousButton and messageView becomes
     * nextButton.
     */
    public ViewPagerNavBinding(LinearLayout rootView, AppCompatButton authErrorView, AppCompatButton messageView, ViewPager viewPager) {


        this.previousButton = authErrorView;
        this.nextButton = messageView;
        this.viewPager = viewPager;
    }

}
