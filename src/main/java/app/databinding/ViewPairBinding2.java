/*
 * Holds a ConstraintLayout and three views, accepting either an image with two texts or a button,
 * a TextFormField and a RadioGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class ViewPairBinding2 {

    /**
     * Typed as plain View so both constructors can fill them; callers must cast back to the
     * concrete class, which differs by constructor.
     */
    public final View firstView, secondView, thirdView;

    public final ConstraintLayout rootLayout;

    public ViewPairBinding2(ConstraintLayout rootLayout,
                            AppCompatImageView firstView,
                            AppCompatTextView secondView, AppCompatTextView thirdView) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Here rootLayout comes from the third argument, and the button, form field and radio group
     * fill firstView, secondView and thirdView.
     */
    public ViewPairBinding2(ConstraintLayout layout, AppCompatButton firstView,
                            ConstraintLayout rootLayout, TextFormField secondView,
                            RadioGroup thirdView) {
        this.firstView = firstView;
        this.rootLayout = rootLayout;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
