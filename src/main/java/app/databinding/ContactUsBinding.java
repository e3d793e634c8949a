/*
 * Holds the three views of the contact_us dialog with a private root returned by getRoot; there is
 * no inflate or bind, so nothing here checks that any view exists.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The contact-us dialog (layout contact_us): e-mail row, WhatsApp row and the line between them.
 * ContactUsFragment binds it by hand.
 */
public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvContactUsEmail;

  @NonNull
  public final AppCompatTextView tvContactUsWa;

  /**
   * rootView comes last in the parameter list though it is assigned first, so callers must pass
   * the three child views before the root.
   */
  public ContactUsBinding(@NonNull View divider, @NonNull AppCompatTextView tvContactUsEmail, @NonNull AppCompatTextView tvContactUsWa, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvContactUsEmail = tvContactUsEmail;
    this.tvContactUsWa = tvContactUsWa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
