package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.customcomponent.CardInformationView;

public final class CardInfoBinding {
  // Second names of the same views, as other callers read them.
  public final ViewGroup foregroundContainer;
  public final ToolbarBinding toolbar;

    public final View header;
    public final ViewGroup container;
    /**
     * The toolbar of the first form; null in the second form, whose info view is in info.
     */
    public final ToolbarBinding content;

    public final CardInformationView info;

    public CardInfoBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding binding) {
        this.header = linearLayout;
        this.container = frameLayout;
        this.content = binding;
        this.info = null;
        this.foregroundContainer = this.container;
    this.toolbar = this.content;
}

    /**
     * The root layout is not stored; header is the toggle button and content the info view.
     */
    public CardInfoBinding(ConstraintLayout rootView, AppCompatButton toggle, ConstraintLayout body, CardInformationView info) {
        this.header = toggle;
        this.container = body;
        this.content = null;
        this.info = info;
        this.foregroundContainer = this.container;
    this.toolbar = this.content;
}
}
