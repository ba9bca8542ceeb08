// Stands in for Room's RoomSQLiteQuery under its obfuscated name: a pooled query with bind
// arguments, handing on to the real androidx.room.RoomSQLiteQuery (whose constructor is private).
package y0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private b0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static b0_2 d(String sql, int argCount) {
        return new b0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
