package app.data.dao;

import J0.h_2;
import J0.p_2;
import id_.norrilor.android.data.model.BrideTor;

/**
 * Deletes a single BrideTor row, matched only by id.
 */
public final class BrideTorDeleteAdapter extends h_2<BrideTor> {
    public BrideTorDeleteAdapter(p_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `BrideTor` WHERE `id` = ?";
    }
}
