/*
 * Dispatches a click by kind to a target held as a plain Object: kind 0 expects a
 * ForgotPinFragment, kind 1 a ResourceDetailFragment, and any other kind a Function0 that is
 * invoked. A target of the wrong type throws ClassCastException.
 */
package app.pin;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.audio.ResourceDetailFragment;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

import kotlin.jvm.functions.Function0;

public final class DelegatingClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public DelegatingClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		Object target = this.target;
		switch (this.kind) {
			case 0: {
				ForgotPinFragment forgotPinFragment = (ForgotPinFragment) target;
				ForgotPinViewModel forgotPinViewModel = forgotPinFragment.getViewModel();
				// The reset-status coroutine runs in the view model's scope, while startCountdown
				// runs straight away without waiting for it.
				app.coroutines.CoroutineBuilders.launch(ViewModelKt.getViewModelScope(forgotPinViewModel), null, new LoadResetStatusCoroutine(forgotPinViewModel, null), 3);
				forgotPinFragment.startCountdown();
				return;
			}
			case 1: {
				com.google.android.exoplayer2.ExoPlayer player = ((ResourceDetailFragment) target).getPlayer();
				// Does nothing when the fragment has no player yet.
				if (player != null) {
					player.play();
				}
				return;
			}
			default: {
				((Function0) target).invoke();
				return;
			}
		}
	}
}
