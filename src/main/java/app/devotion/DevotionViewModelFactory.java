/*
 * Supplier that returns a new FilterBottomSheet on every invoke call, for code that takes a Kotlin
 * Function0.
 */
package app.devotion;

import id_.norrilor.android.feature.devotion.DevotionActivity;

import kotlin.jvm.functions.Function0;

public final class DevotionViewModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        int flag = DevotionActivity.DEFAULT_FLAG;
        return new FilterBottomSheet();
    }
}
