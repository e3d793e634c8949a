/*
 * Entry point the component is cast to for injecting an EventDetailFragment.
 */
package app.course3;

public interface FragmentInjector {
	void inject(EventDetailFragment eventDetailFragment);
}
