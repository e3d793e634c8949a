/*
 * Observer wrapper that forwards a change to its delegate only when it atomically flips the gate's
 * hasValue flag from true to false, so a pending value is delivered once; while the flag is false,
 * changes are dropped.
 */
package app.menu;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

	public final SingleLiveEvent gate;
	public final Observer delegate;

	public SingleEventObserver(SingleLiveEvent gate, Observer delegate) {
		this.gate = gate;
		this.delegate = delegate;
	}

	@Override
	public final void onChanged(Object object) {
		if (this.gate.hasValue.compareAndSet(true, false)) {
			delegate.onChanged(object);
		}
	}
}
