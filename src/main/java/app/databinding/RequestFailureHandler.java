/*
 * Forwards a finished request to a RequestClient, passing along a string and a list stored at
 * construction.
 */
package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import common.RequestCallback;
import common.RequestClient;

public final class RequestFailureHandler implements RequestCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * In this form first holds the string, second the list and third the client, which is the
     * layout onComplete expects.
     */
    public RequestFailureHandler(RequestClient client, String str, ArrayList arrayList) {
        this.first = str;
        this.second = arrayList;
        this.third = client;
    }

    @Override
    public final void onComplete(String str, int code, IOException iOException, byte[] body, Map map) {
        // The casts hold only for the RequestClient constructor; an instance from the
        // four-argument constructor fails here with ClassCastException. true is always passed as
        // the first argument.
        ArrayList arrayList = (ArrayList) this.second;
        ((RequestClient) this.third).onRequestFinished(true, code, iOException, body, (String) this.first, arrayList);
    }

    public RequestFailureHandler(ConstraintLayout constraintLayout, AppCompatButton paymentButton, ConstraintLayout bookingInfo, RadioGroup viewBinding) {
        this.first = paymentButton;
        this.second = bookingInfo;
        this.third = viewBinding;
    }
}
