package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class DualTextBinding {


    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;



    /**
     * rootView is not kept. firstView fills firstText and secondView fills secondText.
     */
    public DualTextBinding(LinearLayout rootView, AppCompatTextView firstView, AppCompatTextView secondView) {


        this.firstText = firstView;
        this.secondText = secondView;
    }




}
