package app.ministry5;

import android.view.View;

import id_.norrilor.android.feature.common.ScreenNavigator;

/**
 * Click handler that replaces the current screen with AssistMeCampusesFragment.
 */
public final class OpenSelectionDialogListener implements View.OnClickListener {
   public final AssistJoinFragment owner;

   public OpenSelectionDialogListener(AssistJoinFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      this.owner.requireActivity().getSupportFragmentManager().popBackStack();
      // A new AssistMeCampusesFragment is created on every click, so no screen state carries over from an
      // earlier visit.
      ScreenNavigator.NavigatorDefaults.replaceScreen(this.owner.getNavigationController(),
            new AssistMeCampusesFragment(), false, 14);
   }
}
