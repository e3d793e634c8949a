/*
 * Kotlin one-argument function that maps a CoursePagingSource to its items; any other argument
 * type fails the cast.
 */
package app.course.list;

import course.history.CoursePagingSource;
import kotlin.jvm.functions.Function1;

public final class FieldSelector implements Function1 {
    @Override
    public final Object invoke(Object source) {
        return ((CoursePagingSource) source).getItems();
    }
}
