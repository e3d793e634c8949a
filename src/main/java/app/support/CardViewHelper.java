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

   /** The card's rounded background drawable (what CardView's API 21 delegate keeps). */
   public static android.graphics.drawable.Drawable getDelegate(CardView cardView) {
      return cardView.getBackground();
   }

   /**
    * Sets the card's corner radius; CardView pushes it with the compat-padding and corner-overlap
    * flags into its background and resizes its padding to match.
    */
   public void updateRadius(CardView cardView, float radius) {
      cardView.setRadius(radius);
   }
}
