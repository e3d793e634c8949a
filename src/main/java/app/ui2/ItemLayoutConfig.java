package app.ui2;

import android.content.Context;

import navigation.NavigationItemView;

/**
 * Supplies fixed layout and item margin resource ids to NavigationItemView.
 */
public final class ItemLayoutConfig extends NavigationItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return 2131165293;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558513;
    }

    public ItemLayoutConfig(Context context) {
        super(context);
    }
}
