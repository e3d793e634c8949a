/*
 * Base view that lazily creates and caches a ViewComponentManager on the first
 * generatedComponent() call and returns that manager's component.
 */
package app.feature.api;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This class has no injection step. componentManager is built on the first call to generatedComponent(). Only the
 * three-argument constructor exists.
 */
public abstract class HiltViewBase extends ConstraintLayout implements GeneratedComponentManager<Object>, app.support.ComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // No lock is taken; the manager is created once and reused by every later call.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Subclasses inflated from XML must supply the two-argument constructor themselves, since
     * LayoutInflater calls that signature.
     */
    public HiltViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
