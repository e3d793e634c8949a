/*
 * Function that takes a Listing and returns its refresh state. Any other argument fails the cast.
 */
package app.files.vm;

import app.checkin.ui.Listing;

import kotlin.jvm.functions.Function1;

public final class ThirdComponentGetter implements Function1 {

  @Override
  public Object invoke(Object listing) {
    return ((Listing) listing).getRefreshState();
  }
}
