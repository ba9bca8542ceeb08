// Stands in for Room's obfuscated RoomDatabase subclass name (room-runtime 2.4.2): the short
// names the DAO code calls, each handing on to the real androidx.room.RoomDatabase member.
package y0;

import androidx.room.RoomDatabase;

public abstract class z_2 extends RoomDatabase {
    public void a() {
        assertNotSuspendingTransaction();
    }

    public void g() {
        beginTransaction();
    }

    public void h() {
        endTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }
}
