// View-binding style holder for the member role add form (app.nextgen.MemberRoleFragment, which
// inflates res/layout/pair_row.xml itself): its container, its add button and its role list.
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;

public final class FragmentMemberRoleAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton leftView;

  @NonNull
  public final ConstraintLayout clAddRole;

  @NonNull
  public final RadioGroup rightView;

  /** The role list under the second name its click handler reads. */
  @NonNull
  public final RadioGroup roleGroup;

  public FragmentMemberRoleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton leftView, @NonNull ConstraintLayout clAddRole,
      @NonNull RadioGroup rightView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.clAddRole = clAddRole;
    this.rightView = rightView;
    this.roleGroup = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
