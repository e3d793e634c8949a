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
				fragment.requireActivity().getSupportFragmentManager().popBackStack();
				fragment.requireActivity().getSupportFragmentManager().popBackStack();
				return Unit.INSTANCE;
			}
			default:
			{
				Fragment fragment = (SelectParticipantsFragment) host;
				// pops all but the first back stack entry
				count = fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 2;
				// With 5 entries, count is 3 and the loop pops four times, for i = 0 to 3. When
				// there are fewer than 2, nothing is popped.
				if (count >= 0) {
					i = 0;
					while (true) {
						fragment.requireActivity().getSupportFragmentManager().popBackStack();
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
