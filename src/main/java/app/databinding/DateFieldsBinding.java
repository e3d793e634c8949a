/*
 * Inflates the date_fields layout, whose root has to be a DateFormField, and wraps that root
 * directly without searching for children. getRoot hands the root back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;

public final class DateFieldsBinding
{
    @NonNull
    private final DateFormField rootView;

    @NonNull
    public final DateFormField startDate;

    @NonNull
    public final DateFormField endDate;

    public DateFieldsBinding(
        @NonNull DateFormField startDate,
        @NonNull DateFormField endDate)
    {
        this.rootView = startDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @NonNull
    public static DateFieldsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean addToParent)
    {
        // With attachToRoot false, inflate returns the DateFormField root itself rather than
        // parent.
        View rootView = inflater.inflate(R.layout.date_fields, parent, false);
        // The root is added to parent before the checks below, so a failing check leaves it
        // attached; parent must be non-null here.
        if (addToParent) {
            parent.addView(rootView);
        }

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a DateFormField.
        DateFormField startDate = (DateFormField) rootView;
        return new DateFieldsBinding(startDate, startDate);
    }

    @NonNull
    public DateFormField getRoot() {
        return rootView;
    }
}
