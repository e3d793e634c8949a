/*
 * Holds typed references to the fragment_appointment views. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands it to bind. bind looks
 * up four required children by id and builds the binding from them, or throws naming the first id
 * it could not find.
 */
package appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout/fragment_appointment (a small group's appointment list). */
public final class FragmentAppointmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnAddAppointment;
    public final FrameLayout contentContainer;
    public final RecyclerView rvAppointment;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentAppointmentBinding(LinearLayout rootView, Button btnAddAppointment,
            FrameLayout contentContainer, RecyclerView rvAppointment, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.btnAddAppointment = btnAddAppointment;
        this.contentContainer = contentContainer;
        this.rvAppointment = rvAppointment;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means bind always receives the inflated
        // layout root. With attachToParent true, a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppointmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break leaves it pointing at the missing view
        // for the message below.
        missingId: {
            id = R.id.btnAddAppointment;
            Button btnAddAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAppointment == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.rvAppointment;
            RecyclerView rvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (rvAppointment == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentAppointmentBinding((LinearLayout) rootView, btnAddAppointment,
                    contentContainer, rvAppointment, swipeRefresh);
        }
        // getResourceName gives the full resource name of the missing id, which the exception
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
