/*
 * Click listener that smoothly scrolls the RecyclerView to the stored offset, unchanged;
 * ScrollBackClickListener2 instead targets offset minus two.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToClickListener2 implements View.OnClickListener {
    public final RecyclerView recyclerView;
    public final int offset;

    public ScrollToClickListener2(RecyclerView recyclerView, int offset) {
        this.recyclerView = recyclerView;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        recyclerView.smoothScrollToPosition(offset);
    }
}
