/*
 * Applies trim settings from a list of Lottie TrimPathContent entries to a path, walking the list
 * from its last entry back to its first. The no-argument constructor starts items as an empty
 * list.
 */
package app.databinding;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PathAnimator {

    public final Object items;

    public final void applyToPath(Path path) {

        // items must hold an ArrayList of Lottie TrimPathContent, as the no-argument constructor sets up.
        ArrayList list = (ArrayList) this.items;

        for (int index = list.size() - 1; index >= 0; --index) {

            com.airbnb.lottie.animation.content.TrimPathContent item = (com.airbnb.lottie.animation.content.TrimPathContent) list.get(index);

            PathMeasure pathMeasure = new PathMeasure();

            // Null and hidden entries are skipped. Start and end are divided by 100 and the offset
            // by 360; for example, start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
            if (item != null && !item.isHidden()) {

                com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(
                        path,
                        item.getStart().getValue() / 100.0f,
                        item.getEnd().getValue() / 100.0f,
                        item.getOffset().getValue() / 360.0f
                );
            }
        }
    }

    public PathAnimator(LinearLayout rootView, RecyclerView items) {
        this.items = items;
    }

    public PathAnimator() {
        this.items = new ArrayList<>();
    }
}
