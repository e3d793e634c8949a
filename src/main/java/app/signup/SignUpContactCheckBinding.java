// View-binding style holder for res/layout/sign_up_contact_check.xml as the sign-up contact check
// (SignUpContactCheckFragment, which builds it in onCreateView) and its observers read it: the check button,
// the body, the contact card, and the body and card under the names the check observer uses.
package app.signup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.util.customcomponent.CardInformationView;

public final class SignUpContactCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton header;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardInformationView info;

  @NonNull
  public final ConstraintLayout clSignupChecking;

  @NonNull
  public final CardInformationView contact;

  public SignUpContactCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton header, @NonNull ConstraintLayout container,
      @NonNull CardInformationView info) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.info = info;
    this.clSignupChecking = container;
    this.contact = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
