package app.data.dao;

import J0.i_2;
import J0.p_2;
import N0.f_2;
import id_.norrilor.android.data.model.Church;

/**
 * Writes Church rows with INSERT OR REPLACE, so a row that conflicts with an existing one on a
 * unique key replaces it instead of failing.
 */
public final class ChurchInsertAdapter extends i_2 {
    public ChurchInsertAdapter(p_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // The 15 columns and 15 placeholders must stay in the same order as the bind indexes in e;
        // adding a column means changing both.
        return "INSERT OR REPLACE INTO `Church` (`id`,`name`,`shortName`,`isUserFamilyChildLocked`,`userFamilyChildLockedMessage`,`givingTitle`,`givingDescription`,`givingAccountName`,`givingAccountNumber`,`givingBackgroundUrl`,`givingQRCode`,`email`,`whatsapp`,`url`,`helpdeskEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the church columns in the order of the insert statement; L binds a long, n a string, r0 a null.
    @Override
    public final void e(f_2 supportSQLiteStatement, Object obj) {
        Church church = (Church) obj;
        // The id is bound without a null check, so it is never written as null here.
        supportSQLiteStatement.L(1, church.getId());
        // Each nullable string below is bound as SQL null when absent, so an absent value and an
        // empty string stay distinct.
        String name = church.getName();
        if (name == null) {
            supportSQLiteStatement.r0(2);
        } else {
            supportSQLiteStatement.n(2, name);
        }
        String shortName = church.getShortName();
        if (shortName == null) {
            supportSQLiteStatement.r0(3);
        } else {
            supportSQLiteStatement.n(3, shortName);
        }
        Boolean isUserFamilyChildLocked = church.getIsUserFamilyChildLocked();
        // The flag is stored as 1 or 0 (true becomes 1, false becomes 0), and null stays null, so
        // the column keeps three states.
        Integer valueOf = isUserFamilyChildLocked == null ? null : Integer.valueOf(isUserFamilyChildLocked.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.r0(4);
        } else {
            supportSQLiteStatement.L(4, valueOf.intValue());
        }
        String userFamilyChildLockedMessage = church.getUserFamilyChildLockedMessage();
        if (userFamilyChildLockedMessage == null) {
            supportSQLiteStatement.r0(5);
        } else {
            supportSQLiteStatement.n(5, userFamilyChildLockedMessage);
        }
        String givingTitle = church.getGivingTitle();
        if (givingTitle == null) {
            supportSQLiteStatement.r0(6);
        } else {
            supportSQLiteStatement.n(6, givingTitle);
        }
        String givingDescription = church.getGivingDescription();
        if (givingDescription == null) {
            supportSQLiteStatement.r0(7);
        } else {
            supportSQLiteStatement.n(7, givingDescription);
        }
        String givingAccountName = church.getGivingAccountName();
        if (givingAccountName == null) {
            supportSQLiteStatement.r0(8);
        } else {
            supportSQLiteStatement.n(8, givingAccountName);
        }
        String givingAccountNumber = church.getGivingAccountNumber();
        if (givingAccountNumber == null) {
            supportSQLiteStatement.r0(9);
        } else {
            supportSQLiteStatement.n(9, givingAccountNumber);
        }
        String givingBackgroundUrl = church.getGivingBackgroundUrl();
        if (givingBackgroundUrl == null) {
            supportSQLiteStatement.r0(10);
        } else {
            supportSQLiteStatement.n(10, givingBackgroundUrl);
        }
        String givingQRCode = church.getGivingQRCode();
        if (givingQRCode == null) {
            supportSQLiteStatement.r0(11);
        } else {
            supportSQLiteStatement.n(11, givingQRCode);
        }
        String email = church.getEmail();
        if (email == null) {
            supportSQLiteStatement.r0(12);
        } else {
            supportSQLiteStatement.n(12, email);
        }
        String whatsapp = church.getWhatsapp();
        if (whatsapp == null) {
            supportSQLiteStatement.r0(13);
        } else {
            supportSQLiteStatement.n(13, whatsapp);
        }
        String url = church.getUrl();
        if (url == null) {
            supportSQLiteStatement.r0(14);
        } else {
            supportSQLiteStatement.n(14, url);
        }
        String helpdeskEmail = church.getHelpdeskEmail();
        if (helpdeskEmail == null) {
            supportSQLiteStatement.r0(15);
        } else {
            supportSQLiteStatement.n(15, helpdeskEmail);
        }
    }
}
