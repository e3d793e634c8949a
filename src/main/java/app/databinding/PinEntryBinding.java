/*
 * Binds the pin_entry layout, which has a header text, an info card with title and description,
 * and six edit fields, pin1 to pin6, under a LinearLayout root. An instance comes from inflate,
 * which inflates and then calls bind, or from bind on an already inflated tree. bind checks each
 * required view in turn and throws a NullPointerException naming the first absent id, so a
 * returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike PinCreateBinding, nothing here exposes the root under another name; getRoot is the only
   * public way to reach it.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoDesc;

  /**
   * pin1 to pin6 come from ids pin1 to pin6 in that order, and they are the only editable views in
   * this binding.
   */
  @NonNull
  public final AppCompatEditText pin1;

  @NonNull
  public final AppCompatEditText pin2;

  @NonNull
  public final AppCompatEditText pin3;

  @NonNull
  public final AppCompatEditText pin4;

  @NonNull
  public final AppCompatEditText pin5;

  @NonNull
  public final AppCompatEditText pin6;

  private PinEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeader, @NonNull LinearLayout infoCard, @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoDesc, @NonNull AppCompatEditText pin1, @NonNull AppCompatEditText pin2, @NonNull AppCompatEditText pin3, @NonNull AppCompatEditText pin4, @NonNull AppCompatEditText pin5, @NonNull AppCompatEditText pin6) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.infoCard = infoCard;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoDesc = tvInfoDesc;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the new layout root rather than the
    // parent. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is header, info card, its title and description, then pin1 to pin6. If pin3
      // and pin5 are both absent, the first break happens at pin3 and the message names pin3
      // alone.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.pin1;
      AppCompatEditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      AppCompatEditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      AppCompatEditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      AppCompatEditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin5;
      AppCompatEditText pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin6;
      AppCompatEditText pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; since no earlier step casts it, a wrong root type is
      // detected only after all ten lookups succeed.
      return new PinEntryBinding((LinearLayout) rootView, tvHeader, infoCard, tvInfoTitle, tvInfoDesc, pin1, pin2, pin3, pin4, pin5, pin6);
    }
    // Reached only through a break, so id is always the last one assigned, which is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
