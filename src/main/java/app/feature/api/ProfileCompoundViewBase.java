package app.feature.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;

public abstract class ProfileCompoundViewBase extends ConstraintLayout implements B7.b_2 {
    public y7.g_2 componentManager;
    public boolean injected;

    /**
     * Only this constructor runs the callback. It runs before any subclass field initializers or
     * constructor body. The three-argument constructor skips it.
     */
    public ProfileCompoundViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.injected) {
            this.injected = true;
            ((ProfileCompoundCallback) e()).onProfileBound((NextGenProfileCompoundView) this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            this.componentManager = new y7.g_2(this);
        }
        return this.componentManager.e();
    }

    public ProfileCompoundViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
