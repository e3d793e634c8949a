/*
 * Binds the resource_audio_list layout: a ConstraintLayout root containing an inner
 * ConstraintLayout, action and secondary buttons, a NestedScrollView, and a RecyclerView. Callers
 * either inflate the layout, which passes the new root to bind, or call bind on an existing root.
 * bind looks up the five children in declaration order and returns the holder only when every one
 * of them is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout resource_audio_list. */
public final class ResourceAudioListBinding implements ViewBinding {
    /**
     * rootView is the layout root returned by getRoot. clResourcesAudioList is a separate view
     * that bind finds below the root, because the child search skips the root itself.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clResourcesAudioList;
    public final Button actionButton;
    public final Button secondaryButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    private ResourceAudioListBinding(ConstraintLayout rootView, ConstraintLayout clResourcesAudioList, Button actionButton, Button secondaryButton, NestedScrollView scrollView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clResourcesAudioList = clResourcesAudioList;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResourceAudioListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourceAudioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach left false, inflate returns the layout root rather than the parent, and
        // addView attaches it afterwards. This means parent may be null only while attachToParent
        // is false.
        View root = inflater.inflate(R.layout.resource_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceAudioListBinding bind(View rootView) {
        // id is overwritten before every lookup, so when the labeled block is left early it holds
        // the first missing id. For example, if both buttons are absent, the message names
        // action_button, because that lookup runs first.
        int id = 0;
        missingId: {
            id = R.id.resource_audio_list_cl_resources_audio_list;
            ConstraintLayout clResourcesAudioList = ViewBindings.findChildViewById(rootView, id);
            if (clResourcesAudioList == null) break missingId;
            id = R.id.resource_audio_list_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.resource_audio_list_secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;
            id = R.id.resource_audio_list_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.resource_audio_list_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all five lookups have succeeded.
            return new ResourceAudioListBinding((ConstraintLayout) rootView, clResourcesAudioList, actionButton, secondaryButton, scrollView, recyclerView);
        }
        // getResourceName turns the id into the view's full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
