package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Utility for allowing context backed themes. */
public final class ThemeOverlay {

  public static final int[] THEME_ATTRS =
      new int[] {android.R.attr.theme, 2130970043};

  public static final int[] STYLE_ATTRS = new int[] {2130969595};

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int index) {
    TypedArray ta = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, index);
    int index2 = ta.getResourceId(0, 0);
    // Recycled before the second obtainStyledAttributes call, so only one TypedArray is held at a
    // time.
    ta.recycle();

    // Skips wrapping when the style gives no id, or when the context is a ContextThemeWrapper
    // whose theme id already equals that id.
    boolean isSelf = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == index2;
    if (index2 == 0 || isSelf) return context;
    ContextThemeWrapper wrapped = new ContextThemeWrapper(context, index2);

    ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int index3 = ta.getResourceId(0, 0);
    int index4 = ta.getResourceId(1, 0);
    ta.recycle();

    // android:theme wins, and the second attribute is used only when it is 0. For example, 0 and X
    // apply X.
    if (index3 == 0) index3 = index4;
    if (index3 != 0) wrapped.getTheme().applyStyle(index3, true);
    return wrapped;
  }
}
