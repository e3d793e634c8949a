/*
 * Binds the pin_fragment layout: a nested header bound through PinHeaderBinding, eleven keypad
 * buttons, a keypad image, six digit indicator images and a forgot-PIN text. bind looks up every
 * view in a fixed order and throws on the first missing id, so every field is set when it returns.
 * The constructor takes only the header, buttons and image. The six indicators and the forgot text
 * are non-final fields that bind assigns right after construction, so they are populated in every
 * binding bind returns, but code can also replace them later.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PinFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included header layout: its toolbar is reached as
   * csPin.toolbar and its root view as csPin.getRoot().
   */
  @NonNull
  public final PinHeaderBinding csPin;

  @NonNull
  public final AppCompatButton keypadText0;

  @NonNull
  public final AppCompatButton keypadText1;

  @NonNull
  public final AppCompatButton keypadText2;

  @NonNull
  public final AppCompatButton keypadText3;

  @NonNull
  public final AppCompatButton keypadText4;

  @NonNull
  public final AppCompatButton keypadText5;

  @NonNull
  public final AppCompatButton keypadText6;

  @NonNull
  public final AppCompatButton keypadText7;

  @NonNull
  public final AppCompatButton keypadText8;

  @NonNull
  public final AppCompatButton keypadText9;

  /**
   * keypadText0 through keypadText10 are eleven separate buttons, bound from keypad_text0 to
   * keypad_text10.
   */
  @NonNull
  public final AppCompatButton keypadText10;

  @NonNull
  public final AppCompatImageView keypadImage;

  // The six entered-digit indicators.
  @NonNull
  public AppCompatImageView dot1;

  /**
   * dot2 to dot6 follow the pattern of dot1: public, not final unlike the fields above, and left
   * unset by the constructor; bind fills them.
   */
  @NonNull
  public AppCompatImageView dot2;

  @NonNull
  public AppCompatImageView dot3;

  @NonNull
  public AppCompatImageView dot4;

  @NonNull
  public AppCompatImageView dot5;

  @NonNull
  public AppCompatImageView dot6;

  // The "Forgot PIN?" link.
  @NonNull
  public TextView forgotText;


  /**
   * The constructor covers only the final fields. A binding made here has dot1 to dot6 and
   * forgotText null until bind assigns them, and since the constructor is private, bind is its
   * only caller.
   */
  private PinFragmentBinding(@NonNull LinearLayout rootView, @NonNull PinHeaderBinding csPin, @NonNull AppCompatButton keypadText0, @NonNull AppCompatButton keypadText1, @NonNull AppCompatButton keypadText2, @NonNull AppCompatButton keypadText3, @NonNull AppCompatButton keypadText4, @NonNull AppCompatButton keypadText5, @NonNull AppCompatButton keypadText6, @NonNull AppCompatButton keypadText7, @NonNull AppCompatButton keypadText8, @NonNull AppCompatButton keypadText9, @NonNull AppCompatButton keypadText10, @NonNull AppCompatImageView keypadImage) {
    this.rootView = rootView;
    this.csPin = csPin;
    this.keypadText0 = keypadText0;
    this.keypadText1 = keypadText1;
    this.keypadText2 = keypadText2;
    this.keypadText3 = keypadText3;
    this.keypadText4 = keypadText4;
    this.keypadText5 = keypadText5;
    this.keypadText6 = keypadText6;
    this.keypadText7 = keypadText7;
    this.keypadText8 = keypadText8;
    this.keypadText9 = keypadText9;
    this.keypadText10 = keypadText10;
    this.keypadImage = keypadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the pin_fragment root
    // that bind expects. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cs_pin;
      // cs_pin is fetched as a plain View because its children are resolved by
      // PinHeaderBinding.bind, not here.
      View csPin = ViewBindings.findChildViewById(rootView, id);
      if (csPin == null) {
        break missingId;
      }
      // This nested bind requires the cs_pin view to be a LinearLayout with a toolbar child. If
      // the toolbar is missing, it throws its own NullPointerException naming the toolbar id,
      // before any keypad lookup runs.
      PinHeaderBinding binding_csPin = PinHeaderBinding.bind(csPin);

      // Lookups continue in the order of the fields: buttons 0 to 10, the keypad image, dots 1 to
      // 6, then pin_forgot. The first absent id in that order is the one reported.
      id = R.id.keypad_text0;
      AppCompatButton keypadText0 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText0 == null) {
        break missingId;
      }

      id = R.id.keypad_text1;
      AppCompatButton keypadText1 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText1 == null) {
        break missingId;
      }

      id = R.id.keypad_text2;
      AppCompatButton keypadText2 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText2 == null) {
        break missingId;
      }

      id = R.id.keypad_text3;
      AppCompatButton keypadText3 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText3 == null) {
        break missingId;
      }

      id = R.id.keypad_text4;
      AppCompatButton keypadText4 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText4 == null) {
        break missingId;
      }

      id = R.id.keypad_text5;
      AppCompatButton keypadText5 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText5 == null) {
        break missingId;
      }

      id = R.id.keypad_text6;
      AppCompatButton keypadText6 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText6 == null) {
        break missingId;
      }

      id = R.id.keypad_text7;
      AppCompatButton keypadText7 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText7 == null) {
        break missingId;
      }

      id = R.id.keypad_text8;
      AppCompatButton keypadText8 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText8 == null) {
        break missingId;
      }

      id = R.id.keypad_text9;
      AppCompatButton keypadText9 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText9 == null) {
        break missingId;
      }

      id = R.id.keypad_text10;
      AppCompatButton keypadText10 = ViewBindings.findChildViewById(rootView, id);
      if (keypadText10 == null) {
        break missingId;
      }

      id = R.id.keypad_image;
      AppCompatImageView keypadImage = ViewBindings.findChildViewById(rootView, id);
      if (keypadImage == null) {
        break missingId;
      }

      // Ids pin_dot1 to pin_dot6 map to fields dot1 to dot6. A missing indicator fails the whole
      // bind even though these fields are not final.
      id = R.id.pin_dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.pin_dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.pin_dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.pin_dot4;
      AppCompatImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.pin_dot5;
      AppCompatImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.pin_dot6;
      AppCompatImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.pin_forgot;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      // All lookups, including those for the non-final fields, have passed before construction, so
      // a partly filled binding is never returned. The cast of rootView happens only now.
      PinFragmentBinding binding = new PinFragmentBinding((LinearLayout) rootView, binding_csPin, keypadText0, keypadText1, keypadText2, keypadText3, keypadText4, keypadText5, keypadText6, keypadText7, keypadText8, keypadText9, keypadText10, keypadImage);
      // Assigned after the constructor because it has no parameters for these views; bind is the
      // only place they get their initial values.
      binding.dot1 = dot1;
      binding.dot2 = dot2;
      binding.dot3 = dot3;
      binding.dot4 = dot4;
      binding.dot5 = dot5;
      binding.dot6 = dot6;
      binding.forgotText = forgotText;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
