package app.feature.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This class has no injection step. componentManager is built on the first call to e(). Only the
 * three-argument constructor exists.
 */
public abstract class HiltViewBase extends ConstraintLayout implements B7.b_2 {
    public y7.g_2 componentManager;
    public boolean injected;

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            this.componentManager = new y7.g_2(this);
        }
        return this.componentManager.e();
    }

    public HiltViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
