package app.course;

public interface SelectionListener {
	/**
	 * Single-method callback that takes a FreeTextChallengeView and returns nothing.
	 */
	void onSelected(FreeTextChallengeView callback);
}
