package app.feature.api;

import id_.norrilor.android.feature.nextgen.NextGenActivity;

/**
 * Registered in the HiltActivityBase constructor. The injected flag limits the block to one run
 * per activity.
 */
public final class OnContextAvailableListenerImpl implements e.b_2 {
    public final HiltActivityBase owner;

    public OnContextAvailableListenerImpl(HiltActivityBase hiltActivityBase) {
        this.owner = hiltActivityBase;
    }

    @Override
    public final void a(d.j componentActivity) {
        HiltActivityBase hiltActivityBase = this.owner;
        if (!hiltActivityBase.injected) {
            hiltActivityBase.injected = true;
            // These casts throw if e() or the activity subclass is another type.
            BaseMarkdownFragment baseMarkdownFragment = (BaseMarkdownFragment) hiltActivityBase.e();
            NextGenActivity nextGenActivity = (NextGenActivity) hiltActivityBase;
            baseMarkdownFragment.getClass();
        }
    }
}
