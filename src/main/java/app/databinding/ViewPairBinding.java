/*
 * Wraps one of three view arrangements: a ConstraintLayout with an image and two texts, a
 * ConstraintLayout root holding a button, a list and two texts, or the view_pair post-event form.
 * Each constructor fills one group of fields and leaves the other group null, while rootView is
 * set in all three, so getRoot works for any instance. inflate and bind only ever build the
 * post-event form, resolving its four children in order and throwing for the first one missing;
 * the other two arrangements come only from direct constructor calls. Callers must know which
 * constructor built an instance before reading its fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ViewPairBinding implements ViewBinding
{
    /**
     * contentView, secondaryView, titleText and bodyText are filled by the first two constructors.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    /** The post-event form (layout view_pair): its root, question list, title, description and save button; null in the other forms. */
    private final View rootView;
    public final RecyclerView postFormListRecyclerView;
    public final TextView postFormTitleTitleText;
    public final TextView postFormDescriptionText;
    public final Button postFormScrollActivitySaveFormButton;

    public ViewPairBinding(
        @NonNull ConstraintLayout contentView,
        @NonNull AppCompatImageView secondaryView,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView bodyText)
    {
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        // In this form the content ConstraintLayout doubles as the root returned by getRoot.
        this.rootView = contentView;
        this.postFormListRecyclerView = null;
        this.postFormTitleTitleText = null;
        this.postFormDescriptionText = null;
        this.postFormScrollActivitySaveFormButton = null;
    }

    /**
     * Here the root is a separate ConstraintLayout, contentView holds a button and secondaryView
     * holds a RecyclerView.
     */
    public ViewPairBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton contentView,
        @NonNull RecyclerView secondaryView,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView bodyText)
    {
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.rootView = rootView;
        this.postFormListRecyclerView = null;
        this.postFormTitleTitleText = null;
        this.postFormDescriptionText = null;
        this.postFormScrollActivitySaveFormButton = null;
    }

    /** The post-event form. */
    public ViewPairBinding(
        @NonNull View rootView,
        @NonNull RecyclerView postFormListRecyclerView,
        @NonNull TextView postFormTitleTitleText,
        @NonNull TextView postFormDescriptionText,
        @NonNull Button postFormScrollActivitySaveFormButton)
    {
        // The only constructor that bind uses; it sets the four post-event fields and the root.
        this.rootView = rootView;
        this.postFormListRecyclerView = postFormListRecyclerView;
        this.postFormTitleTitleText = postFormTitleTitleText;
        this.postFormDescriptionText = postFormDescriptionText;
        this.postFormScrollActivitySaveFormButton = postFormScrollActivitySaveFormButton;
        this.contentView = null;
        this.secondaryView = null;
        this.titleText = null;
        this.bodyText = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the view_pair root itself; attaching is done by hand
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPairBinding bind(@NonNull View rootView) {
        // Lookup order is list, title, description, save button; if both the title and the save
        // button are missing, the message names the title, since the break happens at the first
        // null.
        int id;
        missingId: {
            id = R.id.post_form_list_recycler_view;
            RecyclerView postFormListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (postFormListRecyclerView == null) {
                break missingId;
            }
            id = R.id.post_form_title_title_text;
            TextView postFormTitleTitleText = ViewBindings.findChildViewById(rootView, id);
            if (postFormTitleTitleText == null) {
                break missingId;
            }
            id = R.id.post_form_description_text;
            TextView postFormDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (postFormDescriptionText == null) {
                break missingId;
            }
            id = R.id.post_form_scroll_activity_save_form_button;
            Button postFormScrollActivitySaveFormButton = ViewBindings.findChildViewById(rootView, id);
            if (postFormScrollActivitySaveFormButton == null) {
                break missingId;
            }
            // rootView is passed as a plain View with no cast, so this bind accepts any root type.
            return new ViewPairBinding(rootView, postFormListRecyclerView, postFormTitleTitleText,
                postFormDescriptionText, postFormScrollActivitySaveFormButton);
        }
        // getResourceName gives the missing view's name, or throws Resources.NotFoundException for
        // an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
