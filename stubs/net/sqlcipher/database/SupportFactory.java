// Stands in for SQLCipher's SupportFactory (net.zetetic android-database-sqlcipher), whose native
// library exists only for Android devices. It does NOT encrypt: the passphrase is accepted and
// unused, and the database opens as plain SQLite through androidx.sqlite's
// FrameworkSQLiteOpenHelperFactory.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
