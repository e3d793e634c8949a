package app.span;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

@Deprecated
public final class SpanHelper {

    /**
     * Sets {@code span} over {@code start}..{@code end}, first removing any span of the same class
     * that covers exactly that range with {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE} flags.
     */
    public static void setUniqueSpan(SpannableStringBuilder spanned, Object span, int start, int end) {
        // Only spans of the same class with exactly this range and exclusive-exclusive flags are
        // removed; overlapping or differently flagged ones stay, so repeated calls never stack
        // duplicates.
        for (Object o : spanned.getSpans(start, end, span.getClass())) {
            if (spanned.getSpanStart(o) == start && spanned.getSpanEnd(o) == end && spanned.getSpanFlags(o) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spanned.removeSpan(o);
            }
        }
        spanned.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
