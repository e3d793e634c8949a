/*
 * Navigation bar item that differs from NavigationBarItemView only in the resource ids it reports,
 * and adds no state of its own.
 */
package app.ui2;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;
import id_.norrilor.android.R;

/**
 * Supplies fixed layout and item margin resource ids to NavigationBarItemView.
 */
public final class ItemLayoutConfig extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        // This is a dimension resource id, not a pixel size.
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public ItemLayoutConfig(Context context) {
        super(context);
    }
}
