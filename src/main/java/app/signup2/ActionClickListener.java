/*
 * Kotlin no-argument callback whose action depends on flag: with 0 it disables the action button
 * of an EditFormBinding, and with any other value it opens ProfileDetailActivity from a
 * SearchFragment. Both branches return Unit.
 */
package app.signup2;

import android.content.Intent;

import app.databinding.EditFormBinding;
import app.profile.ui.SearchFragment;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements Function0 {
	public final int flag;
	/**
	 * Its runtime type must match flag, or the cast in invoke throws ClassCastException.
	 */
	public final Object inst;

	public ActionClickListener(Object inst, int flag)
	{
		super();
		this.flag = flag;
		this.inst = inst;
	}

	@Override
	public final Object invoke() {
		if(this.flag == 0) {((EditFormBinding)inst).actionButton.setEnabled(false);}
		else
		{
			SearchFragment fragment = (SearchFragment)inst;
			final Intent intent = new Intent(fragment.getActivity(), ProfileDetailActivity.class);
			fragment.startActivity(intent);
		}
		return Unit.INSTANCE;
	}
}
