/*
 * Runs one User insert through UserDaoImpl's insert adapter inside a transaction and returns
 * Kotlin's Unit, following the same pattern as ChurchInsertTask.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import id_.norrilor.android.data.model.User;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserInsertTask implements Callable {
    public final UserDaoImpl dao;
    public final User user;

    public UserInsertTask(UserDaoImpl userDaoImpl, User user) {
        this.dao = userDaoImpl;
        this.user = user;
    }

    // Inserts the user inside a transaction (c begins, p marks success, k ends it).
    @Override
    public final Object call() {
        UserDaoImpl userDaoImpl = this.dao;
        RoomDatabase roomDatabase = userDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            userDaoImpl.insertAdapter.insert(this.user);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This is always reached. If insert throws, setTransactionSuccessful is skipped and
            // the insert is rolled back here.
            roomDatabase.endTransaction();
        }
    }
}
