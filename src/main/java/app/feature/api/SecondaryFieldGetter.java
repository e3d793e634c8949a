package app.feature.api;

import app.checkin.ui.Listing;
import app.files.vm.NextGenPagingSource;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 reads from a NextGenPagingSource and any other kind from a course history PageSource. The wrong input type
 * throws ClassCastException.
 */
public final class SecondaryFieldGetter implements Function1 {
    public final int kind;

    /** The getter of the paging source's field (kind 0), as the paged repositories map it. */
    public SecondaryFieldGetter() {
        this(0);
    }

    public SecondaryFieldGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((NextGenPagingSource) obj).secondaryField;
            default:
                return ((app.callbacks.PageSource) obj).getRefreshState();
        }
    }
}
