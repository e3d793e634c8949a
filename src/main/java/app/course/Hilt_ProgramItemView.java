/*
 * Base view of ProgramItemView that supplies Hilt's view component through a ViewComponentManager
 * built on first request and reused afterwards.
 */
package app.course;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;

public abstract class Hilt_ProgramItemView extends ConstraintLayout implements ComponentManager {
	/**
	 * Fixed at construction from the constructor's last argument; generatedComponent switches on
	 * it.
	 */
	public final int variant;
	public ViewComponentManager componentManager;
	public boolean injected;

	@Override
	public final Object generatedComponent() {
		// Both branches create and reuse the same ViewComponentManager, so variant does not change
		// the result.
		switch (this.variant) {
			case 0: {
				if (this.componentManager == null) {
					this.componentManager = new ViewComponentManager(this, false);
				}
				return this.componentManager.generatedComponent();
			}
			default: {
				if (this.componentManager == null) {
					this.componentManager = new ViewComponentManager(this, false);
				}
				return this.componentManager.generatedComponent();
			}
		}
	}

	/**
	 * styleRes goes to ConstraintLayout's third parameter, its default style attribute; n only
	 * sets variant.
	 */
	public Hilt_ProgramItemView(Context context, AttributeSet attributeSet, int styleRes, int n) {
		super(context, attributeSet, styleRes);
		this.variant = n;
	}
}
