/*
 * Click listener that smoothly scrolls the RecyclerView to two positions before the stored offset.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollBackClickListener2 implements View.OnClickListener {
    public final RecyclerView recyclerView;
    public final int offset;

    public ScrollBackClickListener2(RecyclerView recyclerView, int offset) {
        this.recyclerView = recyclerView;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        // For example, an offset of 5 scrolls to position 3.
        recyclerView.smoothScrollToPosition(offset - 2);
    }
}
