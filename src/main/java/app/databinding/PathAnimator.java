package app.databinding;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PathAnimator {

    public final Object items;

    /**
     * Walks items from last to first and skips null entries and entries whose flag a is set. d and
     * e are divided by 100 and f by 360, so 50 gives 0.5 and 90 for f gives 0.25.
     */
    public final void applyToPath(Path path) {

        // items must hold an ArrayList of t1.r_2, as the no-argument constructor sets up.
        ArrayList list = (ArrayList) this.items;

        for (int index = list.size() - 1; index >= 0; --index) {

            t1.r_2 item = (t1.r_2) list.get(index);

            PathMeasure pathMeasure = D1.j.a;

            if (item != null && !item.a) {

                D1.j.a(
                        path,
                        item.d.k() / 100.0f,
                        item.e.k() / 100.0f,
                        item.f.k() / 360.0f
                );
            }
        }
    }

    /**
     * Stores the RecyclerView in items; rootView is not kept.
     */
    public PathAnimator(LinearLayout rootView, RecyclerView items) {
        this.items = items;
    }

    public PathAnimator() {
        this.items = new ArrayList<>();
    }
}
