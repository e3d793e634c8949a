/*
 * Function0 that creates a new ListPickerSheet on every invoke and keeps no state.
 */
package app.ministry.ui;

import app.checkin.ui.ListPickerSheet;

import kotlin.jvm.functions.Function0;

public final class NewFragmentFactory implements Function0 {
  public NewFragmentFactory() {
  }

  @Override
  public final Object invoke() {
    return new ListPickerSheet();
  }
}
