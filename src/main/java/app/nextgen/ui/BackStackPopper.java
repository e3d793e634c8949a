package app.nextgen.ui;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.BaseFragment;
import app.program.SelectParticipantsFragment;

public final class BackStackPopper implements Function0 {
	public final int mode;
	public final BaseFragment host;

	public BackStackPopper(BaseFragment host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public Object invoke() {
		int count;
		int i;
		// Any mode other than 0 expects host to be a SelectParticipantsFragment.
		switch (mode) {
			case 0:
			{
				Fragment fragment = (TransitionDetailFragment) host;
				fragment.I0().E().U();
				fragment.I0().E().U();
				return Unit.INSTANCE;
			}
			default:
			{
				Fragment fragment = (SelectParticipantsFragment) host;
				// pops all but the first back stack entry
				count = fragment.I0().E().H() - 2;
				// With H() = 5, count is 3 and the loop calls U() four times, for i = 0 to 3. When
				// H() is below 2, nothing is called.
				if (count >= 0) {
					i = 0;
					while (true) {
						fragment.I0().E().U();
						if (i == count) {
							break;
						}
						i++;
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
