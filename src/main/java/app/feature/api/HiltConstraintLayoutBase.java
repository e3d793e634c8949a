package app.feature.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;

public abstract class HiltConstraintLayoutBase extends ConstraintLayout implements B7.b_2 {
    public y7.g_2 componentManager;
    public boolean injected;

    public HiltConstraintLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor runs the callback. It runs before any subclass field initializers
        // or constructor body. Views built with the three-argument constructor are never passed to
        // it.
        if (!this.injected) {
            this.injected = true;
            ((BelowProfileCallback) e()).onBelowProfileBound((NextGenBelowProfileCompoundView) this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            this.componentManager = new y7.g_2(this);
        }
        return this.componentManager.e();
    }

    public HiltConstraintLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
