// Stands in for Room's SharedSQLiteStatement under its obfuscated name. The DAO code reads the
// in-use lock (a) and the cached statement (c) directly, which the real class keeps private, so
// the same acquire/release logic lives here, compiling through the real RoomDatabase.
package y0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class d0_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    private final RoomDatabase database;
    public volatile SupportSQLiteStatement c;

    public d0_2(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** The cached statement when it is free, otherwise a fresh one. */
    public SupportSQLiteStatement a() {
        database.assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(c());
            }
            return c;
        }
        return database.compileStatement(c());
    }

    public void d(SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
