package app.data.dao;

import app.menu.DateConverters;
import id_.norrilor.android.data.local.AppDb_Impl;

/**
 * Implementation of the {@link BrideTorDao} interface for prayer request data.
 *
 * The constructor creates the insert and delete adapters for the given database.
 */
public final class BrideTorDaoImpl implements BrideTorDao {
  public final DateConverters dateConverter = new DateConverters();

  public BrideTorDaoImpl(AppDb_Impl database) {
    new BrideTorInsertAdapter(this, database);
    new BrideTorDeleteAdapter(database);
  }
}
