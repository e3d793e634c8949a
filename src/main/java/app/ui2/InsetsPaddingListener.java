/*
 * Insets listener that adds the system window insets to a view's bottom, start and end padding,
 * leaves top unchanged, then applies the result.
 */
package app.ui2;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import android.view.View;

public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding padding) {
        // Adds to the padding passed in, so the view's own padding remains beneath the inset.
        padding.bottom += windowInsets.getSystemWindowInsetBottom();
        // For example, with a left inset of 10 and a right inset of 24, LTR adds 10 to start and
        // 24 to end, while RTL adds 24 to start and 10 to end.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = windowInsets.getSystemWindowInsetLeft();
        int right = windowInsets.getSystemWindowInsetRight();
        // start and end swap sides in right-to-left layouts
        padding.start += rtl ? right : left;
        padding.end += rtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // Insets go back as received, none consumed.
        return windowInsets;
    }
}
