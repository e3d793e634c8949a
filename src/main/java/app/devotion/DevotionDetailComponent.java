/*
 * Component contract that injects dependencies into a DevotionDetailActivity;
 * DevotionDetailActivityInjector calls it.
 */
package app.devotion;

import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

public interface DevotionDetailComponent {
    void inject(DevotionDetailActivity activity);
}
