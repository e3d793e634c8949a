// View-binding style holder for the next-gen transition decline form (app.nextgen.ui.
// TransitionDetailFragment, which inflates res/layout/form.xml itself): FormBinding's views with
// the root also as the decline request's container.
package app.databinding;

import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class FragmentTransitionDeclineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextFormField field;

  @NonNull
  public final RadioGroup options;

  @NonNull
  public final ConstraintLayout clNextGenDeclineRequest;

  /** The submit button under the second name the decline screen reads. */
  @NonNull
  public final AppCompatButton submit;

  public FragmentTransitionDeclineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout container,
      @NonNull TextFormField field, @NonNull RadioGroup options) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.field = field;
    this.options = options;
    this.clNextGenDeclineRequest = rootView;
    this.submit = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
