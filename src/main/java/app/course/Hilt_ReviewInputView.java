/*
 * Base view of ReviewInputView that hands out Hilt's view component from a ViewComponentManager
 * built lazily for this view.
 */
package app.course;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;

public abstract class Hilt_ReviewInputView extends ConstraintLayout implements ComponentManager {
	public ViewComponentManager componentManager;
	public boolean injected;

	@Override
	public final Object generatedComponent() {
		// Created without a lock on first call; later calls reuse the same ViewComponentManager.
		if (this.componentManager == null) {
			this.componentManager = new ViewComponentManager(this, false);
		}
		return this.componentManager.generatedComponent();
	}

	/**
	 * styleRes is passed to ConstraintLayout as its default style attribute; no other setup runs
	 * here.
	 */
	public Hilt_ReviewInputView(Context context, AttributeSet attributeSet, int styleRes) {
		super(context, attributeSet, styleRes);
	}
}
