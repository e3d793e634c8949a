package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerTextBinding {


    @NonNull
    public final LinearLayout cardView;


    @NonNull
    public final ViewPager viewPager;


    @NonNull
    public final TextView writeComposable;

    /**
     * rootView is not kept. button becomes cardView and timeView becomes writeComposable.
     */
    public PagerTextBinding(ConstraintLayout rootView, LinearLayout button, TextView timeView, ViewPager viewPager) {


        this.cardView = button;
        this.writeComposable = timeView;
        this.viewPager = viewPager;
    }

}
