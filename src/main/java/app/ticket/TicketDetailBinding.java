/*
 * Binds the ticket detail layout. bind looks up nine children by id one at a time, throwing on the
 * first that is missing, and uses the root itself as the swipe-refresh layout. inflate creates the
 * view tree and delegates to bind. The result exposes every view as a non-null public field, so
 * screen code reads each of them from one object.
 */
package app.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of ticket_detail.xml, the ticket detail screen. */
public final class TicketDetailBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * Same object as rootView: the layout's root is the SwipeRefreshLayout, so no child lookup is
     * made for it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final HorizontalScrollView tabScroll;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final Button btnPayNow;
    @NonNull
    public final Button btnCancel;
    /**
     * All three buttons are required; a layout lacking any of them cannot be bound.
     */
    @NonNull
    public final Button btnCancelAll;

    /**
     * Private; instances come only from bind after every view has been found.
     */
    private TicketDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull HorizontalScrollView tabScroll, @NonNull LinearLayout tabContainer, @NonNull RecyclerView rv, @NonNull TextView pageText, @NonNull ImageView backButton, @NonNull ImageView nextButton, @NonNull Button btnPayNow, @NonNull Button btnCancel, @NonNull Button btnCancelAll) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.tabScroll = tabScroll;
        this.tabContainer = tabContainer;
        this.rv = rv;
        this.pageText = pageText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.btnPayNow = btnPayNow;
        this.btnCancel = btnCancel;
        this.btnCancelAll = btnCancelAll;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply. With attachToParent true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.ticket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception names exactly the view not found. Checks
        // run in field order, so when several views are missing only the earliest is reported.
        int id;
        id = R.id.tabScroll;
        HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
        if (tabScroll == null) {
            // getResourceName gives the id's full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tabContainer;
        LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pageText;
        TextView pageText = ViewBindings.findChildViewById(rootView, id);
        if (pageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nextButton;
        ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnPayNow;
        Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
        if (btnPayNow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        // Example: a layout without btnCancel passes the first seven checks and fails here, with
        // btnCancel's resource name in the message.
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCancelAll;
        Button btnCancelAll = ViewBindings.findChildViewById(rootView, id);
        if (btnCancelAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Cast without a check, so a root that is not a SwipeRefreshLayout throws
        // ClassCastException here, after all nine children were found.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        return new TicketDetailBinding(swipeRefresh, swipeRefresh, tabScroll, tabContainer, rv, pageText, backButton, nextButton, btnPayNow, btnCancel, btnCancelAll);
    }
}
