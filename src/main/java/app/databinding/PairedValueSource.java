/*
 * Combines the values of two ValueProvider objects into one CombinedResult each time get is
 * called, calling the first provider before the second.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.provider.ValueProvider;
import app.provider.ValueProvider2;
import collect.CombinedResult;
import collect.ContentModel;
import collect.HeaderModel;

public final class PairedValueSource implements ValueProvider2 {
    public final Object first;

    public final Object second;

    public PairedValueSource(ValueProvider valueProvider, ValueProvider strategy) {
        this.first = valueProvider;
        this.second = strategy;
    }

    public PairedValueSource(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, LinearLayout linearLayout) {
        this.first = constraintLayout1;
        this.second = linearLayout;
    }

    @Override
    public Object get() {
        // The first provider's result must be a HeaderModel and the second's a ContentModel, or
        // the casts below throw ClassCastException.
        Object header = ((ValueProvider)this.first).get();
        Object content = ((ValueProvider)this.second).get();
        return new CombinedResult(((HeaderModel)header), ((ContentModel)content));
    }
}
