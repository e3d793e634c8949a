/*
 * Centers the second layer, at index 1, of a LayerDrawable within its bounds.
 */
package ui.drawable;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public final class LayerDrawableGravity {
    public static void applyLayerGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }
}
