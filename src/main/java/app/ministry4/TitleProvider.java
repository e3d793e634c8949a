package app.ministry4;

import kotlin.jvm.functions.Function0;

public final class TitleProvider implements Function0 {
    public final MinistryReplacementFragment fragment;

    public TitleProvider(MinistryReplacementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached. Each invoke looks the value up again through J0().
        return H.a_2.b(this.fragment.J0(),
                2131099685);
    }
}
