/*
 * Declares the CircularRevealWidget methods on a BaseView. Each of its eight methods runs throw
 * null, which raises a NullPointerException, so none returns a value or stores reveal info, an
 * overlay drawable or a scrim color.
 */
package app.reveal;

import android.graphics.drawable.Drawable;

import app.circularreveal.CircularRevealWidget;
import app.widget.BaseView;

public class CircularRevealView extends BaseView implements CircularRevealWidget {
    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    @Override
    public final void buildReveal() {
        throw null;
    }

    @Override
    public final void destroyReveal() {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }
}
