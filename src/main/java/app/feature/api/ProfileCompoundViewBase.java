/*
 * Base for the profile compound view. The two-argument constructor asks the lazily built view
 * component for a ProfileCompoundCallback and passes it this view. The three-argument constructor
 * only forwards to ConstraintLayout.
 */
package app.feature.api;

import app.support.ComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;

public abstract class ProfileCompoundViewBase extends ConstraintLayout implements ComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public ProfileCompoundViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after ConstraintLayout's constructor but before any subclass field initializer
        // or constructor body; the casts throw ClassCastException on a wrong component or subclass
        // type.
        if (!this.injected) {
            this.injected = true;
            ((ProfileCompoundCallback) generatedComponent()).onProfileBound((NextGenProfileCompoundView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public ProfileCompoundViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
