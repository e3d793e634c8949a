/*
 * Click handler that smooth-scrolls the list to the exact position it was created with.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToClickListener implements View.OnClickListener {
   public final RecyclerView recyclerView;
   public final int position;

   public ScrollToClickListener(RecyclerView recyclerView, int position) {
      this.recyclerView = recyclerView;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int target = this.position;
      // Uses the position as given, with no offset, unlike the scroll-back listener that subtracts
      // 2.
      this.recyclerView.smoothScrollToPosition(target);
   }
}
