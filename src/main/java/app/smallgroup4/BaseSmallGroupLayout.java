/*
 * Hilt base ConstraintLayout that builds its view component lazily on first request. Its only
 * constructor performs no injection, and this class does not set injected.
 */
package app.smallgroup4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;

public abstract class BaseSmallGroupLayout extends ConstraintLayout implements ComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // No locking: the first call creates the manager, later calls reuse it. The false
            // argument means the component is not bound to a fragment.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public BaseSmallGroupLayout(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }
}
