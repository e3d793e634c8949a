/*
 * A plain FrameLayout that carries an id-to-View map; this class itself never reads or writes the
 * map.
 */
package app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class ViewCacheLayout extends FrameLayout {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewsById = new HashMap<>();

    public ViewCacheLayout(Context context) {
        super(context);
    }
}
