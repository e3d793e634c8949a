/*
 * Binds the seat_count layout, whose root is itself a SwipeRefreshLayout holding a button, content
 * and list containers, two recycler views and a seat count text. bind resolves the six child ids
 * in a fixed order and throws on the first one missing, then passes the root twice, as rootView
 * and as swipeRefresh. The constructor is public, so a caller may also build the binding directly
 * from views it already has. Two extra getters return a text view found by id and the tvSeatCount
 * field under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class SeatCountBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatButton button;

    /**
     * When made through bind this is the same object as rootView, since bind passes the root for
     * both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView seatRecyclerView;

    @NonNull
    public final AppCompatTextView tvSeatCount;

    /**
     * Parameter order differs from field order: swipeRefresh comes second to last, after the two
     * recycler views, so direct callers must follow this list.
     */
    public SeatCountBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatButton button, @NonNull ConstraintLayout clContent, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView, @NonNull RecyclerView seatRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvSeatCount) {
        this.rootView = rootView;
        this.button = button;
        this.clContent = clContent;
        this.container = container;
        this.recyclerView = recyclerView;
        this.seatRecyclerView = seatRecyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvSeatCount = tvSeatCount;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.seat_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatCountBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being resolved when a lookup returns null; with button and cl_content
        // found but container absent, the break leaves id at R.id.container.
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seat_recycler_view;
            RecyclerView seatRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (seatRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_seat_count;
            AppCompatTextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatCount == null) {
                break missingId;
            }

            // No lookup is made for swipeRefresh because the root is that view; the cast fails if
            // the layout root is of another type.
            return new SeatCountBinding((SwipeRefreshLayout) rootView, button, clContent, container, recyclerView, seatRecyclerView, (SwipeRefreshLayout) rootView, tvSeatCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** tvSeatsCount: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvSeatsCount() {
        // Not checked in bind, and searched for again from the root on each call.
        return getRoot().findViewById(R.id.tv_seats_count);
    }

    /** seatCountText: the seat count (tvSeatCount) under the name the seat result handler reads. */
    @NonNull
    public AppCompatTextView getSeatCountText() {
        return tvSeatCount;
    }
}
