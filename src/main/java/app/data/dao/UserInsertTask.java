package app.data.dao;

import J0.p_2;
import id_.norrilor.android.data.model.User;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one user and returns Unit; k ends the transaction in finally whether or not the insert
 * throws.
 */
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
        p_2 roomDatabase = userDaoImpl.database;
        roomDatabase.c();
        try {
            userDaoImpl.insertAdapter.f(this.user);
            roomDatabase.p();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.k();
        }
    }
}
