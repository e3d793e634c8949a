/*
 * Binds the pin_create layout: a LinearLayout root holding a prompt, an info card with title and
 * message texts, and six edit fields, pinDigit1 through pinDigit6. inflate builds the tree and
 * delegates to bind. bind resolves every child by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. No field is null after a
 * successful bind, and the fields point at the live views, so writes through them change the
 * displayed layout.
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

public final class PinCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under a second name; see bind.
   */
  @NonNull
  public final LinearLayout clPinCreate;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Six separate fields, one per digit position, filled from ids pin_digit1 to pin_digit6
   * respectively.
   */
  @NonNull
  public final AppCompatEditText pinDigit1;

  @NonNull
  public final AppCompatEditText pinDigit2;

  @NonNull
  public final AppCompatEditText pinDigit3;

  @NonNull
  public final AppCompatEditText pinDigit4;

  @NonNull
  public final AppCompatEditText pinDigit5;

  @NonNull
  public final AppCompatEditText pinDigit6;

  private PinCreateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPinCreate, @NonNull TextView promptText, @NonNull LinearLayout infoCard, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull AppCompatEditText pinDigit1, @NonNull AppCompatEditText pinDigit2, @NonNull AppCompatEditText pinDigit3, @NonNull AppCompatEditText pinDigit4, @NonNull AppCompatEditText pinDigit5, @NonNull AppCompatEditText pinDigit6) {
    this.rootView = rootView;
    this.clPinCreate = clPinCreate;
    this.promptText = promptText;
    this.infoCard = infoCard;
    this.titleView = titleView;
    this.messageView = messageView;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinDigit5 = pinDigit5;
    this.pinDigit6 = pinDigit6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root, and a
    // non-null parent still supplies layout params. The explicit addView below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clPinCreate is not looked up by id: it is the root itself, cast once, so it and rootView
      // always refer to the same LinearLayout. A root of another type throws ClassCastException
      // before any id lookup.
      LinearLayout clPinCreate = (LinearLayout) rootView;

      // From here on, id is set before each lookup, so after a break it holds the id of the first
      // missing view. For example, with prompt_text present and info_card absent, the error names
      // info_card even if later views are missing too.
      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.pin_digit1;
      AppCompatEditText pinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = R.id.pin_digit2;
      AppCompatEditText pinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = R.id.pin_digit3;
      AppCompatEditText pinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = R.id.pin_digit4;
      AppCompatEditText pinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = R.id.pin_digit5;
      AppCompatEditText pinDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit5 == null) {
        break missingId;
      }

      id = R.id.pin_digit6;
      AppCompatEditText pinDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit6 == null) {
        break missingId;
      }

      // rootView is cast a second time here; this passes whenever the earlier cast for clPinCreate
      // did.
      return new PinCreateBinding((LinearLayout) rootView, clPinCreate, promptText, infoCard, titleView, messageView, pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
