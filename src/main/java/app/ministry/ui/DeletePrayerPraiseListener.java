/*
 * Dialog button handler that deletes the praise held by the form's view model. It launches a
 * PageLoadCoroutine in the view model's scope, then dismisses the dialog.
 */
package app.ministry.ui;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import id_.norrilor.android.data.model.PrayerPraise;

public final class DeletePrayerPraiseListener implements DialogInterface.OnClickListener {
  public final PrayerPraiseFragment fragment;

  public DeletePrayerPraiseListener(PrayerPraiseFragment prayerPraiseFragment) {
    this.fragment = prayerPraiseFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    PrayerPraiseFragment prayerPraiseFragment = fragment;
    PrayerPraiseViewModel viewModel = prayerPraiseFragment.getViewModel();
    // -1 is passed when the view model holds no praise or the praise has no id.
    int intValue = -1;
    PrayerPraise prayerPraise = prayerPraiseFragment.getViewModel().getPraise();
    if (prayerPraise != null) {
      Integer id = prayerPraise.getId();
      if (id != null) {
        intValue = id.intValue();
      }
    }
    // viewModelScope ties the coroutine to the view model rather than to the dialog, so dismissing
    // the dialog right after does not cancel it.
    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new PageLoadCoroutine(viewModel, intValue, null), 3);
    dialogInterface.dismiss();
  }
}
