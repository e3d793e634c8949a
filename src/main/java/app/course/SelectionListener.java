/*
 * Callback receiving the selected FreeTextChallengeView.
 */
package app.course;

import app.ministry.FreeTextChallengeView;

public interface SelectionListener {
	void onSelected(FreeTextChallengeView callback);
}
