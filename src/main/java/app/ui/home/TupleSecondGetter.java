/*
 * Function that maps a Listing to its network state; any other argument throws ClassCastException.
 */
package app.ui.home;

import app.checkin.ui.Listing;

import kotlin.jvm.functions.Function1;

public final class TupleSecondGetter implements Function1 {
    @Override
    public final Object invoke(Object listing) {
        Listing obj = (Listing) listing;
        return obj.getNetworkState();
    }
}
