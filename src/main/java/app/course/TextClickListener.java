/*
 * Click listener that passes the text fixed at construction to the owning DocumentView's current
 * callback.
 */
package app.course;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TextClickListener implements View.OnClickListener {
	public final DocumentView owner;
	public final String text;

	public TextClickListener(DocumentView documentView, String text) {
		super();
		this.owner = documentView;
		this.text = text;
	}

	@Override
	public final void onClick(View view) {
		// Read at click time, so a callback set later still applies.
		Function1 listener = this.owner.getFunc();
		if (listener != null) {
			listener.invoke(this.text);
		}
	}
}
