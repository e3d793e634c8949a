/*
 * Writes one Church entity into the Church table as an insert-or-replace, binding fifteen columns
 * in the order of its statement. Null strings become SQL NULL. The nullable lock flag is stored as
 * 1, 0 or NULL, so its three states survive the round trip back through ChurchQueryTask.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import id_.norrilor.android.data.model.Church;

/**
 * Raw-typed, so bind receives an Object and casts it; passing anything but a Church throws a
 * ClassCastException.
 */
public final class ChurchInsertAdapter extends EntityInsertionAdapter {
    public ChurchInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Unlike the BrideTor insert, the id is the first column and is bound as given, with no
        // nullif, so an id of 0 is written as 0. OR REPLACE swaps out an existing row that
        // conflicts on a unique key instead of failing the insert.
        return "INSERT OR REPLACE INTO `Church` (`id`,`name`,`shortName`,`isUserFamilyChildLocked`,`userFamilyChildLockedMessage`,`givingTitle`,`givingDescription`,`givingAccountName`,`givingAccountNumber`,`givingBackgroundUrl`,`givingQRCode`,`email`,`whatsapp`,`url`,`helpdeskEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the church columns in the order of the insert statement; L binds a long, n a string, r0 a null.
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Church church = (Church) obj;
        // The id is bound with no null check and must stay at index 1 to match the first column in
        // the list.
        supportSQLiteStatement.bindLong(1, church.getId());
        String name = church.getName();
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        String shortName = church.getShortName();
        if (shortName == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, shortName);
        }
        Boolean isUserFamilyChildLocked = church.isUserFamilyChildLocked();
        // This is a three-way mapping of the flag: Boolean.TRUE gives 1 and Boolean.FALSE gives 0.
        // A null flag stays null, so it is bound as NULL below rather than defaulting to 0.
        Integer valueOf = isUserFamilyChildLocked == null ? null : Integer.valueOf(isUserFamilyChildLocked.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, valueOf.intValue());
        }
        String userFamilyChildLockedMessage = church.getUserFamilyChildLockedMessage();
        if (userFamilyChildLockedMessage == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, userFamilyChildLockedMessage);
        }
        String givingTitle = church.getGivingTitle();
        if (givingTitle == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, givingTitle);
        }
        String givingDescription = church.getGivingDescription();
        if (givingDescription == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, givingDescription);
        }
        String givingAccountName = church.getGivingAccountName();
        if (givingAccountName == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, givingAccountName);
        }
        String givingAccountNumber = church.getGivingAccountNumber();
        if (givingAccountNumber == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, givingAccountNumber);
        }
        String givingBackgroundUrl = church.getGivingBackgroundUrl();
        if (givingBackgroundUrl == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, givingBackgroundUrl);
        }
        String givingQRCode = church.getGivingQRCode();
        if (givingQRCode == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, givingQRCode);
        }
        String email = church.getEmail();
        if (email == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, email);
        }
        String whatsapp = church.getWhatsapp();
        if (whatsapp == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, whatsapp);
        }
        String url = church.getUrl();
        if (url == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, url);
        }
        // helpdeskEmail fills the fifteenth and last placeholder. A new column has to be added to
        // both the statement and this sequence at the same position, or every later value lands in
        // the wrong column.
        String helpdeskEmail = church.getHelpdeskEmail();
        if (helpdeskEmail == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, helpdeskEmail);
        }
    }
}
