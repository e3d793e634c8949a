package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintUtils {
    /**
     * A null drawable gives null. A non-null tint list switches the result to the wrapped, mutated
     * drawable; otherwise the input itself is returned.
     */
    public static Drawable tintDrawable(Drawable rawDrawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        // Below API 23 the untinted drawable is still mutated so later changes do not reach
        // drawables sharing its constant state.
        boolean needsMutation = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        Drawable result = rawDrawable;

        if (rawDrawable != null) {
            if (colorStateList != null) {
                Drawable drawableWrapped = DrawableCompat.wrap(rawDrawable).mutate();

                // A null mode skips this call and leaves the wrapped drawable as mutated.
                if (mode != null) {
                    DrawableCompat.setTintMode(drawableWrapped, mode);
                }
                result = drawableWrapped;
            } else if (needsMutation) {
                // Without a tint list, only mutate on older SDKs.
                rawDrawable.mutate();
                result = rawDrawable;
            }
        }

        return result;
    }

    /**
     * A ColorDrawable becomes a one-color list. A ColorStateListDrawable is read only on API 29+,
     * where that class exists. Any other drawable, or null, gives null.
     */
    public static ColorStateList getTintList(Drawable drawable) {
        int i = Build.VERSION.SDK_INT;
        if (drawable instanceof ColorDrawable) {
            // Get the color integer and wrap it in a ColorStateList.
            int color = ((ColorDrawable) drawable).getColor();
            return ColorStateList.valueOf(color);
        }
        if (i >= 29 && (drawable instanceof ColorStateListDrawable)) {
            // Get the ColorStateList directly from the drawable.
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * API 30+ accepts any path. On API 29 a non-convex path throws from setConvexPath; the
     * exception is swallowed and the outline is left unchanged. Older APIs test convexity first
     * and skip non-convex paths.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            OutlinePath.applyPath(outline, path);
        } else if (i >= 29) {
            // Ignore IllegalArgumentException from the convex path call.
            try {
                OutlineConvexPath.applyConvexPath(outline, path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            OutlineConvexPath.applyConvexPath(outline, path);
        }
    }

    public static void setTint(Drawable drawable, int color) {
        // Color 0 counts as no color, so fully transparent 0x00000000 clears the tint instead of
        // applying it.
        boolean hasColor = color != 0;

        // Check for the specific compatibility path for API 21.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (hasColor) {
                // Apply color filter directly on API 21.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                // Clear color filter directly on API 21.
                drawable.setColorFilter(null);
            }
        } else {
            // Use the compatible path for API 22+.
            if (hasColor) {
                // Set the tint color.
                DrawableCompat.setTint(drawable, color);
            } else {
                // Clear the tint list.
                DrawableCompat.setTintList(drawable, null);
            }
        }
    }

    /**
     * Calls Outline.setPath, which exists only from API 30; it is reached only after that check.
     */
    public static final class OutlinePath {
        public static void applyPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static final class OutlineConvexPath {
        public static void applyConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }
}
