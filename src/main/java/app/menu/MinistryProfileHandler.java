/*
 * One-method interface that performs injection into a given MinistryProfileCompoundView.
 */
package app.menu;

import id_.norrilor.android.util.MinistryProfileCompoundView;

public interface MinistryProfileHandler {
	void injectMinistryProfile(MinistryProfileCompoundView profileCompoundView);
}
