/*
 * Callback receiving a MarkdownView once a result is ready.
 */
package app.course;

public interface ResultListener {
	void onResult(MarkdownView result);
}
