/*
 * Binds the time picker layout, a LinearLayout holding hour, minute and AM/PM number pickers and a
 * confirm button, to typed fields. Three inflate overloads funnel into the one that inflates the
 * layout and calls bind. bind checks the four views in order and throws on the first missing one.
 * getHour, getMinute and getAmPm return the same picker instances as the public fields, so setting
 * a picker's range or value through either path affects one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Instances are immutable holders, and each field is assigned once in the private constructor.
 */
public final class TimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker amPmPicker;

    @NonNull
    public final AppCompatButton confirmButton;

    private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull NumberPicker amPmPicker, @NonNull AppCompatButton confirmButton) {
        this.rootView = rootView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.amPmPicker = amPmPicker;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added by hand, so a null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimePickerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block with id still set to the ID that
        // failed. The return inside the block is reached only when all four views were found.
        missingId: {
            id = R.id.hour_picker;
            NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.minute_picker;
            NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.am_pm_picker;
            NumberPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
            if (amPmPicker == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new TimePickerBinding((LinearLayout) rootView, hourPicker, minutePicker, amPmPicker, confirmButton);
        }
        // If only the AM/PM wheel is absent, for example, id holds am_pm_picker here and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The hour wheel under the name the sheet's confirm button reads it by. */
    public NumberPicker getHour() {
        return hourPicker;
    }

    /** The minute wheel. */
    public NumberPicker getMinute() {
        return minutePicker;
    }

    /** The AM/PM wheel. */
    public NumberPicker getAmPm() {
        return amPmPicker;
    }
}
