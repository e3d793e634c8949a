/*
 * Base for the below-profile compound view: each constructor calls inject(), which asks the view's
 * component for a BelowProfileCallback and hands it this view. The injected flag guards the call
 * so it runs once.
 */
package app.feature.api;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;

public abstract class HiltConstraintLayoutBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltConstraintLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    /**
     * Runs the callback once, from either constructor (as a generated Hilt view base injects), before
     * any subclass field initializers or constructor body.
     */
    private void inject() {
        // Both casts throw ClassCastException when the component is not a BelowProfileCallback or
        // this instance is not a NextGenBelowProfileCompoundView.
        if (!this.injected) {
            this.injected = true;
            ((BelowProfileCallback) generatedComponent()).onBelowProfileBound((NextGenBelowProfileCompoundView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Built on first use without locking and reused afterwards, so every call returns the same
        // manager's component.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public HiltConstraintLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
