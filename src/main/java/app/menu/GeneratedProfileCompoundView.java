package app.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.MinistryProfileCompoundView;

public abstract class GeneratedProfileCompoundView extends ConstraintLayout implements B7.b_2 {

	public y7.g_2 componentManager;
	public boolean injected;

	public GeneratedProfileCompoundView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// Only this constructor runs the injection. The three-argument constructor skips it.
		if (!injected) {
			injected = true;
			MinistryProfileHandler handler = (MinistryProfileHandler) e();
			MinistryProfileCompoundView view = (MinistryProfileCompoundView) this;
			handler.injectMinistryProfile(view);
		}
	}

	public GeneratedProfileCompoundView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}

	@Override
	public final Object e() {
		// Created lazily with no lock, and unlike the service and fragment bases the field is not
		// volatile.
		if (componentManager == null) {
			componentManager = new y7.g_2(this);
		}
		return componentManager.e();
	}
}
