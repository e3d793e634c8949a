package app.course;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hilt.ComponentContexts;
import app.support.ComponentManager;

public abstract class InjectedLayoutA extends ConstraintLayout implements ComponentManager {
	public ComponentContexts componentManager;
	public boolean injected;

	@Override
	public final Object generatedComponent() {
		// Created without a lock on first call; later calls reuse the same ComponentContexts.
		if (this.componentManager == null) {
			this.componentManager = new ComponentContexts(this);
		}
		return this.componentManager.generatedComponent();
	}

	public InjectedLayoutA(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}
}
