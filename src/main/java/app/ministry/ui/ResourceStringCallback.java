/*
 * Function0 that, depending on kind, supplies a color from the prayer/praise fragment's resources
 * or goes back one screen from the AssistMe requirements fragment.
 */
package app.ministry.ui;

import androidx.core.content.ContextCompat;

import app.ministry5.AssistMeRequirementsFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceStringCallback implements Function0 {
  public final BaseFragment fragment;

  public final int kind;

  /**
   * The kind must match the fragment's type, or invoke throws ClassCastException.
   */
  public ResourceStringCallback(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Object obj = null;
    // Kind 0 returns a color. Any other kind casts to AssistMeRequirementsFragment, pops the back stack and
    // returns Unit.
    switch (i) {
      case 0:
        // The color int is boxed to an Integer. requireContext throws IllegalStateException if the
        // fragment is not attached.
        obj = ContextCompat.getColor(((PrayerPraiseFragment) fragment).requireContext(), R.color.resource_gradient_end);
        break;
      default:
        ((AssistMeRequirementsFragment) fragment).requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
    return obj;
  }
}
