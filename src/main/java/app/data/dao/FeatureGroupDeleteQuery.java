package app.data.dao;

import J0.p_2;
import J0.x_2;

/**
 * A statement with no parameters that removes every FeatureGroup row.
 */
public final class FeatureGroupDeleteQuery extends x_2 {
    public FeatureGroupDeleteQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM FeatureGroup";
    }
}
