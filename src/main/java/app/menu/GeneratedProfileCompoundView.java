/*
 * View base that gets its injection component from a ViewComponentManager. In its two-argument
 * constructor it injects itself through MinistryProfileHandler.injectMinistryProfile. The
 * three-argument constructor only calls the superclass.
 */
package app.menu;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.MinistryProfileCompoundView;

public abstract class GeneratedProfileCompoundView extends ConstraintLayout implements GeneratedComponentManager<Object> {

	public ViewComponentManager componentManager;
	public boolean injected;

	public GeneratedProfileCompoundView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// This runs after super(), so the handler receives a fully constructed view; the injected
		// flag limits it to one call.
		if (!injected) {
			injected = true;
			MinistryProfileHandler handler = (MinistryProfileHandler) generatedComponent();
			MinistryProfileCompoundView view = (MinistryProfileCompoundView) this;
			handler.injectMinistryProfile(view);
		}
	}

	public GeneratedProfileCompoundView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// Created lazily on the first call and reused after that, with no locking; false is
			// passed as the manager's second constructor argument.
			componentManager = new ViewComponentManager(this, false);
		}
		return componentManager.generatedComponent();
	}
}
