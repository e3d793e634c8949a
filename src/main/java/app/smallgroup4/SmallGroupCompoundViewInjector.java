package app.smallgroup4;

import id.norrilor.android.feature.smallgroup.facil.SmallGroupBelowProfileCompoundView;

/**
 * generatedComponent() is cast to this to inject the below-profile compound view.
 */
public interface SmallGroupCompoundViewInjector {
    void injectSmallGroupBelowCompoundView(SmallGroupBelowProfileCompoundView smallGroupBelowProfileCompoundView);

    /** The same injection under the name the compound view calls. */
    default void inject(SmallGroupBelowProfileCompoundView smallGroupBelowProfileCompoundView) {
        injectSmallGroupBelowCompoundView(smallGroupBelowProfileCompoundView);
    }
}
