/*
 * Click handler that passes its participant to the item view's removeExtra callback. If no
 * callback is set, the click is ignored.
 */
package app.program;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final ExtraItemView itemView;
    public final Participant participant;

    public ItemClickListener(ExtraItemView extraItemView, Participant participant) {
        this.itemView = extraItemView;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after this listener was built is
        // still used.
        Function1 function1 = this.itemView.removeExtra;
        if (function1 != null) {
            function1.invoke(this.participant);
        }
    }
}
