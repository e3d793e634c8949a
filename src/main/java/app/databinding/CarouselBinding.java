/*
 * Wraps one of two layouts behind a shared set of fields. One is a card holding an image and a
 * title; the other is a pager screen holding page dots, a title and a ViewPager2. Which
 * constructor ran decides what container and contentView hold, so callers must know the variant
 * before casting them. Only the pager variant can be inflated here; the card variant is built from
 * views the caller already has.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import me.relex.circleindicator.CircleIndicator3;

public final class CarouselBinding implements ViewBinding {
    /**
     * The card itself in the card variant, the CircleIndicator3 in the pager variant.
     */
    public final ViewGroup container;

    /**
     * The image in the card variant, the ViewPager2 in the pager variant.
     */
    public final View contentView;

    public final AppCompatTextView titleText;

    /** The root view of either variant. */
    private final View rootView;

    /**
     * Card variant: the card is both container and root.
     */
    public CarouselBinding(CardView view, AppCompatImageView imageView, AppCompatTextView titleTextView) {
        this.container = view;
        this.contentView = imageView;
        this.titleText = titleTextView;
        this.rootView = view;
    }

    public CarouselBinding(ConstraintLayout constraintLayout, CircleIndicator3 circleIndicator3, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.container = circleIndicator3;
        this.titleText = appCompatTextView;
        this.contentView = viewPager2;
        this.rootView = constraintLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the pager variant (the what's-new sheet: page dots, title, pager). */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarouselBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress. If the indicator and title are found but the pager is
        // not, id is R.id.carousel_pager and that resource's name goes into the exception.
        missingId: {
            id = R.id.carousel_indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.carousel_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.carousel_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            return new CarouselBinding((ConstraintLayout) rootView, indicator, title, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
