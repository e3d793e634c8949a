package app.ui2;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Supplies fixed layout and item margin resource ids to NavigationBarItemView.
 */
public final class ItemLayoutConfig extends NavigationBarItemView {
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
