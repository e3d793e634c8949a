/*
 * Inflates or wraps the support_form layout and keeps typed references to its top image, title,
 * checkbox, body field, tvTicks text and submit button. bind looks up the six children in order
 * and builds the instance only when all are found; otherwise it throws with the first absent ID.
 * The constructor also stores three of those references in the alias fields titleInput,
 * descriptionInput and upperChurchCheckbox, so each of those views can be reached under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

/** View binding of support_form.xml. */
public final class SupportFormBinding implements ViewBinding {
  // Second names of the same views, as other callers read them.
  public final TextView titleInput;
  /**
   * Assigned only in the constructor, from etBody. Like the other two aliases it is public final,
   * so callers cannot repoint it separately from etBody.
   */
  public final TextFormField descriptionInput;
  public final CheckBox upperChurchCheckbox;

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CheckBox cbSendToWholeChurch;
    @NonNull
    public final TextFormField etBody;
    @NonNull
    public final TextView tvTicks;
    @NonNull
    public final Button btnSubmit;

    private SupportFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop, @NonNull TextView tvTitle, @NonNull CheckBox cbSendToWholeChurch, @NonNull TextFormField etBody, @NonNull TextView tvTicks, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.tvTitle = tvTitle;
        this.cbSendToWholeChurch = cbSendToWholeChurch;
        this.etBody = etBody;
        this.tvTicks = tvTicks;
        this.btnSubmit = btnSubmit;
        // The aliases come from the same parameters as tvTitle, etBody and cbSendToWholeChurch and
        // are therefore the same objects. Changing the view type of one name means changing its
        // alias too.
        this.titleInput = tvTitle;
    this.descriptionInput = etBody;
    this.upperChurchCheckbox = cbSendToWholeChurch;
}

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is not attached by the inflater. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.support_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportFormBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left early it still holds the ID of
        // the view that was not found.
        int id;
        missingId:
        {
            // The lookups stop at the first null. If the checkbox is absent, imgTop and tvTitle
            // were found, and etBody, tvTicks and btnSubmit are never searched.
            id = R.id.support_form_image;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }
            id = R.id.support_form_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.support_form_send_to_church;
            CheckBox cbSendToWholeChurch = ViewBindings.findChildViewById(rootView, id);
            if (cbSendToWholeChurch == null) {
                break missingId;
            }
            id = R.id.support_form_body;
            // The layout must declare this ID with TextFormField or a subclass. Any other class
            // throws ClassCastException at this assignment instead of reaching the null check.
            TextFormField etBody = ViewBindings.findChildViewById(rootView, id);
            if (etBody == null) {
                break missingId;
            }
            id = R.id.support_form_ticks;
            TextView tvTicks = ViewBindings.findChildViewById(rootView, id);
            if (tvTicks == null) {
                break missingId;
            }
            id = R.id.support_form_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            return new SupportFormBinding((LinearLayout) rootView, imgTop, tvTitle, cbSendToWholeChurch, etBody, tvTicks, btnSubmit);
        }
        // getResourceName turns the int ID into its package:type/entry name, so the message ends
        // in id/support_form_body when the body field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
