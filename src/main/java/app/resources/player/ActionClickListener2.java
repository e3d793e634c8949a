/*
 * Click listener shared by two screens, chosen by kind. Kind 0 asks a ResourcesActivity to show
 * its player with a null argument. Any other kind opens a message dialog on an ApprovalFragment
 * that offers two choices.
 */
package app.resources.player;

import android.view.View;

import app.programform.AltDialogButtonListener;
import app.programform.DialogButtonListener;
import app.program.ApprovalFragment;
import id_.norrilor.android.feature.resources.ResourcesActivity;
import ui.dialog.MessageDialog;

public final class ActionClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ActionClickListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override // android.view.View$OnClickListener
   public final void onClick(View view) {
      // target must be a ResourcesActivity for kind 0 and an ApprovalFragment otherwise, or the
      // cast throws ClassCastException.
      switch(this.kind) {
         case 0:
            ResourcesActivity resourcesActivity = (ResourcesActivity)this.target;
            resourcesActivity.showPlayer(null);
            return;
         default:
            ApprovalFragment approvalFragment = (ApprovalFragment)this.target;
            MessageDialog.Builder builder = new MessageDialog.Builder(approvalFragment.requireContext());
            // Both button listeners receive the fragment and kind 1; what each button does is
            // decided by those listener classes.
            builder.addButton("File", new DialogButtonListener(approvalFragment, 1));
            builder.addButton("Image", new AltDialogButtonListener(approvalFragment, 1));
            builder.show();
            return;
      }
   }
}
