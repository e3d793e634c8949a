package app.data.dao

/**
 * DAO of the BrideTor table (prayer and praise entries kept on the device); its implementation is
 * BrideTorDaoImpl.
 */
interface BrideTorDao
