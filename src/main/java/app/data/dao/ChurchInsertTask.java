/*
 * Runs a single Church insert through ChurchDaoImpl's insert adapter inside its own transaction
 * and returns Kotlin's Unit, so it can serve as the body of a call that yields nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import id_.norrilor.android.data.model.Church;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChurchInsertTask implements Callable {
    public final ChurchDaoImpl dao;
    public final Church church;

    public ChurchInsertTask(ChurchDaoImpl churchDaoImpl, Church church) {
        this.dao = churchDaoImpl;
        this.church = church;
    }

    // Inserts the church inside a transaction (c begins, p marks success, k ends it).
    @Override
    public final Object call() {
        ChurchDaoImpl churchDaoImpl = this.dao;
        RoomDatabase roomDatabase = churchDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            churchDaoImpl.insertAdapter.insert(this.church);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If insert throws, the success mark is never set, and ending the transaction here
            // rolls the insert back.
            roomDatabase.endTransaction();
        }
    }
}
