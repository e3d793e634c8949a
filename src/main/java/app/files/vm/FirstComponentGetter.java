/*
 * Function that takes a Listing and returns its paged list. Any other argument fails the cast.
 */
package app.files.vm;

import app.checkin.ui.Listing;

import kotlin.jvm.functions.Function1;

public final class FirstComponentGetter implements Function1 {

  @Override
  public Object invoke(Object listing) {
    return ((Listing) listing).getPagedList();
  }


}
