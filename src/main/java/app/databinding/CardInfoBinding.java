package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.customcomponent.CardInformationView;

public final class CardInfoBinding {
    public final View header;
    public final ViewGroup container;
    /**
     * Holds a ToolbarBinding or a CardInformationView depending on the constructor used; cast
     * accordingly.
     */
    public final Object content;

    public CardInfoBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding binding) {
        this.header = linearLayout;
        this.container = frameLayout;
        this.content = binding;
    }

    /**
     * The root layout is not stored; header is the toggle button and content the info view.
     */
    public CardInfoBinding(ConstraintLayout rootView, AppCompatButton toggle, ConstraintLayout body, CardInformationView info) {
        this.header = toggle;
        this.container = body;
        this.content = info;
    }
}
