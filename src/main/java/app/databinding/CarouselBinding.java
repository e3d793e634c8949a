package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Fields are typed loosely so two different layouts can share one binding.
 */
public final class CarouselBinding {
    public final ViewGroup container;

    public final View contentView;

    public final AppCompatTextView titleText;

    /**
     * Card variant: the card is the container and the image the content view.
     */
    public CarouselBinding(CardView view, AppCompatImageView imageView, AppCompatTextView titleTextView) {
        this.container = view;
        this.contentView = imageView;
        this.titleText = titleTextView;
    }

    /**
     * Pager variant: the indicator becomes container and the pager becomes content; the
     * ConstraintLayout argument is not kept.
     */
    public CarouselBinding(ConstraintLayout constraintLayout, CircleIndicator3 circleIndicator3, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.container = circleIndicator3;
        this.titleText = appCompatTextView;
        this.contentView = viewPager2;
    }
}
