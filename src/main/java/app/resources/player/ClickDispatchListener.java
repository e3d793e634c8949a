/*
 * Click listener shared by three views, chosen by kind. Kind 0 pauses a ResourcesActivity's
 * player, kind 1 toggles a DevotionActivity's filter bottom sheet, and any other kind flips a list
 * row's checkbox. The target's type must match the kind, or the cast throws ClassCastException.
 */
package app.resources.player;

import com.google.android.exoplayer2.ExoPlayer;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.ChildItemBinding;
import app.devotion.DevotionFilterCallback;
import app.devotion.FilterBottomSheet;
import id_.norrilor.android.feature.devotion.DevotionActivity;
import id_.norrilor.android.feature.resources.ResourcesActivity;

import java.util.ArrayList;
import java.util.Date;

public final class ClickDispatchListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View v) {
      switch (this.kind) {
         case 0:
            ResourcesActivity resourcesActivity = (ResourcesActivity) this.target;
            ExoPlayer player = resourcesActivity.getPlayer();
            // With no player yet, there is nothing to pause.
            if (player != null) {
               player.pause();
               break;
            }
            break;
         case 1:
            DevotionActivity devotionActivity = (DevotionActivity) this.target;
            devotionActivity.getViewModel();
            // Toggles the filter sheet: dismiss when shown, otherwise prefill and show it.
            if (devotionActivity.getComponent().isAdded()) {
               devotionActivity.getComponent().dismiss();
               break;
            } else {
               devotionActivity.getViewModel();
               FilterBottomSheet component = devotionActivity.getComponent();
               // The sheet is seeded from the view model's current filters and date on every open,
               // overwriting whatever it held before.
               ArrayList arrayList = (ArrayList) devotionActivity.getViewModel().selectedFilters.getValue();
               Date date = devotionActivity.getViewModel().selectedDate.getValue();
               component.selectedLiveData.setValue(arrayList);
               component.dateLiveData.setValue(date);
               // A new callback bound to this activity is set before each show.
               devotionActivity.getComponent().callback = new DevotionFilterCallback(devotionActivity);
               devotionActivity.getComponent().show(devotionActivity.getSupportFragmentManager(), "filter");
               break;
            }
         default:
            ChildItemBinding childItemBinding = (ChildItemBinding) this.target;
            // A disabled checkbox ignores row clicks; otherwise its state flips, so a checked box
            // becomes unchecked and an unchecked one becomes checked.
            if (childItemBinding.checkBox.isEnabled()) {
               CompoundButton checkBox = childItemBinding.checkBox;
               checkBox.setChecked(!checkBox.isChecked());
               break;
            }
            break;
      }
   }
}
