/*
 * Click handler that smooth-scrolls the list to two items before its stored position.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollBackClickListener implements View.OnClickListener {
   public final RecyclerView recyclerView;
   public final int position;

   public ScrollBackClickListener(RecyclerView recyclerView, int position) {
      this.recyclerView = recyclerView;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // For example, position 5 scrolls to 3; positions below 2 give a negative target, which is
      // passed on as is.
      int target = this.position - 2;
      this.recyclerView.smoothScrollToPosition(target);
   }
}
