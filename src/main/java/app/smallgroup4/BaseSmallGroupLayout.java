package app.smallgroup4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hilt.ComponentContexts;
import app.support.ComponentManager;

/**
 * No constructor here injects, and this class never sets injected.
 */
public abstract class BaseSmallGroupLayout extends ConstraintLayout implements ComponentManager {
    public ComponentContexts componentManager;
    public boolean injected;

    /**
     * The manager is built on the first call and reused after that, with no lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContexts(this);
        }
        return this.componentManager.generatedComponent();
    }

    public BaseSmallGroupLayout(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }
}
