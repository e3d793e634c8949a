/*
 * Click handler whose behaviour depends on kind. Kind 0 toggles a view holder's checkbox, 1 asks a
 * registration fragment to confirm rejecting an invitation, and any other value dismisses a
 * countdown dialog. The target given to the constructor must match its kind, or the cast in
 * onClick throws ClassCastException.
 */
package app.ministry5;

import android.view.View;
import android.widget.CompoundButton;

import app.ministry6.RegistrationFragment;
import app.inject.SubmitRejectionAction;
import app.selection.CountdownConfirmDialogFragment;
import app.ui.BaseFragment;

public final class DispatchingClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DispatchingClickListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch (kind){
         case 0: {
            // MinistryGroupAdapter -> MinistryViewHolder -> binding CheckBox
            CompoundButton checkBox = ((MinistryGroupAdapter.MinistryViewHolder) target).binding.checkBox;

            // setChecked with a changed state notifies any checked-change listener on the box, so
            // a tap anywhere on the row acts like a tap on the box itself.
            checkBox.setChecked(!checkBox.isChecked());

            break;
         }
         case 1: {

            RegistrationFragment fragment = ((RegistrationFragment)(target));

            BaseFragment.showConfirmationDialog(fragment, "Are you sure you want to reject this ministry invitation?",
                  null, null, null, null,
                  new SubmitRejectionAction(fragment, 0), 126);

            break;
         }
         default: {
            CountdownConfirmDialogFragment fragment = ((CountdownConfirmDialogFragment)(target));

            fragment.dismiss();

            break;
         }
      }
   }
}
