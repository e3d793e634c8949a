/*
 * Hilt base for a ConstraintLayout compound view. The two-argument constructor injects the view as
 * SmallGroupBelowProfileCompoundView through SmallGroupCompoundViewInjector. The three-argument
 * constructor only calls super and injects nothing.
 */
package app.smallgroup4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;
import id.norrilor.android.feature.smallgroup.facil.SmallGroupBelowProfileCompoundView;

public abstract class BaseSmallGroupCompoundView extends ConstraintLayout implements ComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseSmallGroupCompoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // On a new object injected starts false, so this runs once. The cast throws if the
        // subclass is not SmallGroupBelowProfileCompoundView.
        if (!this.injected) {
            this.injected = true;
            ((SmallGroupCompoundViewInjector) generatedComponent()).injectSmallGroupBelowCompoundView((SmallGroupBelowProfileCompoundView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Created lazily on first request, with no locking. The false argument means the
            // view's component is not tied to a fragment.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public BaseSmallGroupCompoundView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }
}
