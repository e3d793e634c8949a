/*
 * Callback receiving the ProgramItemView whose state changed.
 */
package app.course;

public interface ChangeListener {
	void onChange(ProgramItemView view);
}
