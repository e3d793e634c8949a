package app.ui2;

import insets.ViewInsets;

import viewtree.ViewAnimator;
import viewtree.ViewHelper;
import viewtree.WindowInsetsWrapper;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsPaddingListener implements ViewInsets.InsetsListener {
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets, ViewInsets.RelativePadding padding) {
        // Insets are added onto the given padding rather than replacing it.
        padding.bottom += windowInsets.getBottomInset();
        WeakHashMap<View, ViewAnimator> weakHashMap = ViewHelper.animators;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int left = windowInsets.getLeftInset();
        int right = windowInsets.getRightInset();
        // start and end swap sides in right-to-left layouts
        padding.start += rtl ? right : left;
        padding.end += rtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // The insets are passed on unchanged, so later listeners still see them.
        return windowInsets;
    }
}
