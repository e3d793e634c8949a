/*
 * An abstract ConstraintLayout that exposes a Hilt view component through ComponentManager. It
 * creates its ViewComponentManager on the first generatedComponent call and reuses it afterwards.
 */
package app.course;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;

public abstract class ComponentConstraintLayout extends ConstraintLayout implements ComponentManager {

    public ViewComponentManager componentManager;

    public boolean injected;

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // Built on first call and kept, so every later call asks the same manager for its
        // component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public ComponentConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
