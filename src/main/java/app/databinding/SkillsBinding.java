/*
 * Binds the skills layout, with its skills and portfolio texts, a signature pad and a clear
 * button, to typed fields. The inflate methods delegate to bind, which looks up all five views in
 * order. It returns a binding only when each view is found; otherwise it throws, naming the first
 * missing one.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import com.github.gcacace.signaturepad.views.SignaturePad;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillsText;

  @NonNull
  public final TextView portfolioTitle;

  @NonNull
  public final TextView portfolioText;

  /**
   * bind requires this view just like the text views, so any binding it returns holds a pad that
   * is not null.
   */
  public final SignaturePad signaturePad;

  /**
   * Also required by bind, so it is set in every binding bind returns.
   */
  public final AppCompatButton clearButton;

  /**
   * The assignment order differs from the parameter order but has no effect, since each final
   * field is set once before the constructor returns.
   */
  private SkillsBinding(@NonNull LinearLayout rootView, @NonNull TextView skillsText, @NonNull TextView portfolioTitle, @NonNull TextView portfolioText, SignaturePad signaturePad, AppCompatButton clearButton) {
    this.signaturePad = signaturePad;
    this.clearButton = clearButton;
    this.rootView = rootView;
    this.skillsText = skillsText;
    this.portfolioTitle = portfolioTitle;
    this.portfolioText = portfolioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own LinearLayout. A given parent supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.skills, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.skills_text;
      TextView skillsText = ViewBindings.findChildViewById(rootView, id);
      if (skillsText == null) {
        break missingId;
      }

      id = R.id.portfolio_title;
      TextView portfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTitle == null) {
        break missingId;
      }

      id = R.id.portfolio_text;
      TextView portfolioText = ViewBindings.findChildViewById(rootView, id);
      if (portfolioText == null) {
        break missingId;
      }
      // The pad is looked up after the three texts, so if both the pad and the button are missing,
      // the message names skills_signature_pad.
      id = R.id.skills_signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.skills_clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws a ClassCastException.
      return new SkillsBinding((LinearLayout) rootView, skillsText, portfolioTitle, portfolioText, signaturePad, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
