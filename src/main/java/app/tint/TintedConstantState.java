/*
 * Holds the shareable state of a tinted wrapper drawable: the wrapped drawable's own constant
 * state plus a tint list and mode. newDrawable creates a TintedDrawable that points back to this
 * same state and wraps a fresh drawable made from the inner state.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedConstantState extends Drawable.ConstantState {
    public Drawable.ConstantState constantState;
    public int changingConfigs;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int i = this.changingConfigs;
        Drawable.ConstantState constantState = this.constantState;
        // Merges its own flags with the wrapped state's by bitwise OR; with no wrapped state only
        // changingConfigs counts.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        WrappingDrawable tintedDrawable = new TintedDrawable();
        tintedDrawable.state = this;
        Drawable.ConstantState constantState = this.constantState;
        if (constantState != null) {
            tintedDrawable.setWrappedDrawable(constantState.newDrawable(res));
        }
        TintedDrawable.updateLocalState();
        return tintedDrawable;
    }
}
