/*
 * Holds the views of one screen as final public fields, all set once by the single constructor.
 * Nothing here inflates a layout or looks up ids, so whoever builds it must already have found
 * every view. getRoot returns the ConstraintLayout passed as rootView, the ninth argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainScreenBinding {
    /**
     * Sixteen AppCompatTextView fields are spread through the list, so text views with similar
     * names, such as buyText and buyValue, are separate views.
     */
    public final AppCompatTextView balanceTitle;
    /**
     * The three buttons are adjacent AppCompatButton parameters, so swapping two at a call site
     * compiles but binds the wrong button.
     */
    public final AppCompatButton refreshButton;
    public final AppCompatButton resetButton;
    public final AppCompatButton logoutButton;
    public final AppCompatTextView venueText;
    public final AppCompatImageView methodIcon;
    public final AppCompatTextView positionText;
    /**
     * Returned by getRoot; positionsPanel and profileCard are separate ConstraintLayout fields.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout positionsPanel;
    public final ConstraintLayout profileCard;
    /**
     * Eight CardView fields follow; accountLabel is a CardView despite its name, and pickerIcon,
     * pickerInput and pickerList are cards too.
     */
    public final CardView ordersCard;
    public final CardView portfolioCard;
    public final CardView accountLabel;
    public final CardView pickerIcon;
    public final CardView pickerInput;
    public final CardView pickerList;
    public final CardView orderInput;
    public final CardView symbolInput;
    /**
     * The only AppCompatEditText among the fields, so it is the one view here that takes typed
     * input.
     */
    public final AppCompatEditText accountInput;
    public final AppCompatTextView subtitleText;
    /**
     * marketList and cancelPanel are the two LinearLayout fields; views added to them stack in
     * each layout's orientation.
     */
    public final LinearLayout marketList;
    public final LinearLayout cancelPanel;
    /**
     * Six RecyclerViews; each needs its own adapter and layout manager before it shows any rows.
     */
    public final RecyclerView pickerView;
    public final RecyclerView pickerActions;
    public final RecyclerView pickerViewSecond;
    public final RecyclerView updateActions;
    public final RecyclerView orderList;
    public final RecyclerView currencyList;
    /**
     * balanceText is a separate view from balanceTitle, though both are AppCompatTextViews.
     */
    public final AppCompatTextView balanceText;
    public final AppCompatTextView requiredLabel;
    public final AppCompatTextView requiredText;
    public final AppCompatTextView pickerValue;
    public final AppCompatTextView nameText;
    public final AppCompatTextView marketValue;
    public final AppCompatTextView accountValue;
    public final AppCompatTextView buyText;
    public final AppCompatTextView buyValue;
    public final AppCompatTextView sellText;
    public final AppCompatTextView sellValue;
    public final AppCompatTextView orderSummary;
    /**
     * Five dividers typed only as View, so they offer no widget-specific methods.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerLower;
    public final View dividerBottomRight;

    /**
     * Forty-six parameters, many of them adjacent ones of the same type. Argument order must match
     * the parameter list exactly, since the compiler catches no swap between, say, two CardViews.
     */
    public MainScreenBinding(ConstraintLayout profile, AppCompatTextView balanceTitle, AppCompatButton refreshButton, AppCompatButton resetButton, AppCompatButton logoutButton, AppCompatTextView venueText, AppCompatImageView methodIcon, AppCompatTextView positionText, ConstraintLayout rootView, ConstraintLayout positionsPanel, ConstraintLayout profileCard, CardView ordersCard, CardView portfolioCard, CardView accountLabel, CardView pickerIcon, CardView pickerInput, CardView pickerList, CardView orderInput, CardView symbolInput, AppCompatEditText accountInput, AppCompatTextView subtitleText, LinearLayout marketList, LinearLayout cancelPanel, RecyclerView pickerView, RecyclerView pickerActions, RecyclerView pickerViewSecond, RecyclerView updateActions, RecyclerView orderList, RecyclerView currencyList, AppCompatTextView balanceText, AppCompatTextView requiredLabel, AppCompatTextView requiredText, AppCompatTextView pickerValue, AppCompatTextView nameText, AppCompatTextView marketValue, AppCompatTextView accountValue, AppCompatTextView buyText, AppCompatTextView buyValue, AppCompatTextView sellText, AppCompatTextView sellValue, AppCompatTextView orderSummary, View dividerTop, View dividerBottom, View dividerMiddle, View dividerLower, View dividerBottomRight) {
        this.balanceTitle = balanceTitle;
        this.refreshButton = refreshButton;
        this.resetButton = resetButton;
        this.logoutButton = logoutButton;
        this.venueText = venueText;
        this.methodIcon = methodIcon;
        this.positionText = positionText;
        this.rootView = rootView;
        this.positionsPanel = positionsPanel;
        this.profileCard = profileCard;
        this.ordersCard = ordersCard;
        this.portfolioCard = portfolioCard;
        this.accountLabel = accountLabel;
        this.pickerIcon = pickerIcon;
        this.pickerInput = pickerInput;
        this.pickerList = pickerList;
        this.orderInput = orderInput;
        this.symbolInput = symbolInput;
        this.accountInput = accountInput;
        this.subtitleText = subtitleText;
        this.marketList = marketList;
        this.cancelPanel = cancelPanel;
        this.pickerView = pickerView;
        this.pickerActions = pickerActions;
        this.pickerViewSecond = pickerViewSecond;
        this.updateActions = updateActions;
        this.orderList = orderList;
        this.currencyList = currencyList;
        this.balanceText = balanceText;
        this.requiredLabel = requiredLabel;
        this.requiredText = requiredText;
        this.pickerValue = pickerValue;
        this.nameText = nameText;
        this.marketValue = marketValue;
        this.accountValue = accountValue;
        this.buyText = buyText;
        this.buyValue = buyValue;
        this.sellText = sellText;
        this.sellValue = sellValue;
        this.orderSummary = orderSummary;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerLower = dividerLower;
        this.dividerBottomRight = dividerBottomRight;
    }

    public ConstraintLayout getRoot() {
        // Returns the stored rootView; this is the view to attach, or to return from a fragment.
        return rootView;
    }
}
