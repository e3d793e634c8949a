package injection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the small group journey card (probation): its component comes from the
 * context it was inflated in, built on first use.
 */
public abstract class ProbationCardView extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    public boolean injected;

    public ProbationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
