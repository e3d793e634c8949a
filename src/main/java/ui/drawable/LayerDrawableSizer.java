/*
 * Sets the width and height of a LayerDrawable's second layer, at index 1.
 */
package ui.drawable;

import android.graphics.drawable.LayerDrawable;

public final class LayerDrawableSizer {
    public static void applyLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }
}
