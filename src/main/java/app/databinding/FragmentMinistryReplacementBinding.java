/*
 * Binds the replacement screen's layout, which pairs three labels with three lists for requests,
 * swap and sent. bind checks all six in label-then-list order and throws naming the first one
 * absent. inflate only creates the tree, optionally attaches it, and leaves the checking to bind.
 * Once built, the instance exposes the six views as final fields over a ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentMinistryReplacementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each label field is paired with the list declared after it, and bind looks them up in this
     * same label, list order.
     */
    @NonNull
    public final AppCompatTextView lblRequests;

    @NonNull
    public final RecyclerView rvRequestList;

    @NonNull
    public final AppCompatTextView lblSwap;

    @NonNull
    public final RecyclerView rvSwapList;

    @NonNull
    public final AppCompatTextView lblSent;

    /**
     * rvsentList keeps the casing of its rvsent_list id, unlike rvRequestList and rvSwapList, so
     * searches by name need both spellings.
     */
    @NonNull
    public final RecyclerView rvsentList;

    /**
     * Parameter order matches the lookup order in bind, so each label is followed by its list.
     */
    private FragmentMinistryReplacementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView lblRequests, @NonNull RecyclerView rvRequestList, @NonNull AppCompatTextView lblSwap, @NonNull RecyclerView rvSwapList, @NonNull AppCompatTextView lblSent, @NonNull RecyclerView rvsentList) {
        this.rootView = rootView;
        this.lblRequests = lblRequests;
        this.rvRequestList = rvRequestList;
        this.lblSwap = lblSwap;
        this.rvSwapList = rvSwapList;
        this.lblSent = lblSent;
        this.rvsentList = rvsentList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinistryReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinistryReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, so the parent only gives layout parameters; attaching
        // through addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_ministry_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinistryReplacementBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break the exception names the view just tried.
        // If rv_swap_list is missing, lbl_requests, rv_request_list and lbl_swap were found and
        // swap's list is reported.
        missingId: {
            id = R.id.lbl_requests;
            AppCompatTextView lblRequests = ViewBindings.findChildViewById(rootView, id);
            if (lblRequests == null) {
                break missingId;
            }

            id = R.id.rv_request_list;
            RecyclerView rvRequestList = ViewBindings.findChildViewById(rootView, id);
            if (rvRequestList == null) {
                break missingId;
            }

            id = R.id.lbl_swap;
            AppCompatTextView lblSwap = ViewBindings.findChildViewById(rootView, id);
            if (lblSwap == null) {
                break missingId;
            }

            id = R.id.rv_swap_list;
            RecyclerView rvSwapList = ViewBindings.findChildViewById(rootView, id);
            if (rvSwapList == null) {
                break missingId;
            }

            id = R.id.lbl_sent;
            AppCompatTextView lblSent = ViewBindings.findChildViewById(rootView, id);
            if (lblSent == null) {
                break missingId;
            }

            id = R.id.rvsent_list;
            RecyclerView rvsentList = ViewBindings.findChildViewById(rootView, id);
            if (rvsentList == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even when all six children were found.
            return new FragmentMinistryReplacementBinding((ConstraintLayout) rootView, lblRequests, rvRequestList, lblSwap, rvSwapList, lblSent, rvsentList);
        }
        // Turns the numeric id into its resource name so that the NullPointerException message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
