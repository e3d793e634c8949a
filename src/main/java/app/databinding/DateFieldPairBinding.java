/*
 * Inflates the date_field_pair layout, whose root must itself be a DateFormField, and wraps that
 * root without any child lookups. The root is returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;

public final class DateFieldPairBinding
{
    @NonNull
    private final DateFormField rootView;

    @NonNull
    public final DateFormField startDate;

    @NonNull
    public final DateFormField endDate;

    public DateFieldPairBinding(
        @NonNull DateFormField startDate,
        @NonNull DateFormField endDate)
    {
        this.rootView = startDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @NonNull
    public static DateFieldPairBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean addToParent)
    {
        // attachToRoot is false so the returned view is the DateFormField root, not parent.
        View rootView = inflater.inflate(R.layout.date_field_pair, parent, false);
        // Attaching happens before the null check and the cast, so if either fails the view is
        // already in parent; attaching requires a non-null parent.
        if (addToParent) {
            parent.addView(rootView);
        }

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        DateFormField startDate = (DateFormField) rootView;
        return new DateFieldPairBinding(startDate, startDate);
    }

    @NonNull
    public DateFormField getRoot() {
        return rootView;
    }
}
