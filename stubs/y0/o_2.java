// Stands in for Room's EntityInsertionAdapter under its obfuscated name (c() SQL, e() bind,
// a()/d() acquire/release, f() insert), handing on to the real androidx.room.EntityInsertionAdapter.
package y0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class o_2<T> extends EntityInsertionAdapter<T> {
    public o_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(SupportSQLiteStatement statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(statement, entity);
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void d(SupportSQLiteStatement statement) {
        release(statement);
    }

    public void f(T entity) {
        insert(entity);
    }
}
