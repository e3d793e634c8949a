package app.support;

import androidx.cardview.widget.CardView;

public final class CardViewHelper {
   /**
    * The message is formatted only when the check fails.
    */
   public static void checkState(boolean condition, String format, Object... args) {
      if (!condition) {
         throw new IllegalStateException(String.format(format, args));
      }
   }

   public static u.b_2 getDelegate(u.a_2 delegate) {
      return (u.b_2)((CardView.a)delegate).a;
   }

   /**
    * Pushes radius and padding flags into the card's drawable, then sizes the card's padding to
    * match.
    */
   public void updateRadius(u.a_2 delegate, float radius) {
      u.b_2 drawable = (u.b_2)((CardView.a)delegate).a;
      CardView.a cardDelegate = (CardView.a)delegate;
      boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
      CardView cardView = cardDelegate.this$0;
      boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
      // Updates and invalidates only when a value changed, so repeated calls cause no redraw.
      if (radius != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
         drawable.e = radius;
         drawable.f = useCompatPadding;
         drawable.g = preventCornerOverlap;
         drawable.b(null);
         drawable.invalidateSelf();
      }

      // Without compat padding the card gets zero padding on every side.
      if (!cardView.getUseCompatPadding()) {
         cardDelegate.a(0, 0, 0, 0);
      } else {
         // Reads the radius back from the drawable, which now holds the new value.
         float cornerRadius = getDelegate(delegate).e;
         float shadowSize = getDelegate(delegate).a;
         boolean overlap = cardView.getPreventCornerOverlap();
         // Rounded up, so 4.2 becomes 5 and padding never falls below the computed inset. Left
         // equals right and top equals bottom.
         int horizontal = (int)Math.ceil((double)u.c_2.a(cornerRadius, shadowSize, overlap));
         int vertical = (int)Math.ceil((double)u.c_2.b(cornerRadius, shadowSize, cardView.getPreventCornerOverlap()));
         cardDelegate.a(horizontal, vertical, horizontal, vertical);
      }
   }
}
