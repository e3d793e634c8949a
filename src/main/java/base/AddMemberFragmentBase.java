package base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SmallGroupProfileCompoundView, a view with injected fields: its component comes
 * from the context it was inflated in, built on first use.
 */
public abstract class AddMemberFragmentBase extends LinearLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    public boolean injected;

    public AddMemberFragmentBase(Context context, AttributeSet attrs, int defStyleAttr) {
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
