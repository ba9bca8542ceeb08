/*
 * Implements UserDao over Room: each suspend method wraps its SQL in a Callable and hands it, with
 * the continuation, to CoroutinesRoom.execute. Inserts go through an adapter that holds the INSERT
 * OR REPLACE statement, and clearUser uses a shared prepared DELETE. Both writes run inside a
 * transaction that is committed only after the statement returns.
 */
package app.local.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the `user` table, in the style of ServerDaoImpl. Every column is NOT NULL, so
 * no field is bound or read as NULL.
 */
public final class UserDaoImpl implements UserDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
   public final SharedSQLiteStatement __preparedStmtOfClearUser;

   public UserDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
         public String createQuery() {
            // On a duplicate id, OR REPLACE removes the old row first, so inserting the same user
            // twice still leaves one row.
            return "INSERT OR REPLACE INTO `user` (`id`,`deviceID`,`privateKey`,`publicKey`,`ip`,`lastModified`) VALUES (?,?,?,?,?,?)";
         }

         public void bind(final SupportSQLiteStatement statement, final UserEntity entity) {
            // Placeholder indexes start at 1 and follow the column list in the query above.
            statement.bindString(1, entity.id);
            statement.bindString(2, entity.deviceID);
            statement.bindString(3, entity.privateKey);
            statement.bindString(4, entity.publicKey);
            statement.bindString(5, entity.ip);
            statement.bindString(6, entity.lastModified);
         }
      };
      // SharedSQLiteStatement compiles the DELETE and lends it out through acquire and release,
      // reusing the compiled statement when it is free.
      this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM `user`";
         }
      };
   }

   @Override
   public Object getUser(Continuation<? super UserEntity> $completion) {
      // Takes a query with zero bind arguments from Room's pool; the finally block below returns
      // it with release.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `user` LIMIT 1", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // false means no transaction is opened for this read.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<UserEntity>() {
         public UserEntity call() throws Exception {
            Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

            try {
               // Columns are looked up by name, so their order in the table does not matter; a
               // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
               int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
               int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
               int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
               int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
               UserEntity _result = null;
               // An empty table leaves _result null, so getUser resumes with null; with LIMIT 1,
               // at most one row is read.
               if (_cursor.moveToFirst()) {
                  _result = new UserEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDeviceID),
                        _cursor.getString(_cursorIndexOfPrivateKey), _cursor.getString(_cursorIndexOfPublicKey),
                        _cursor.getString(_cursorIndexOfIp), _cursor.getString(_cursorIndexOfLastModified));
               }

               return _result;
            } finally {
               // The cursor is closed and the pooled query released on every path, including a
               // read that throws.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   @Override
   public Object insertUser(final UserEntity user, Continuation<? super Unit> $completion) {
      // true marks this as a write, which Room runs in a transaction context.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            UserDaoImpl.this.__db.assertNotSuspendingTransaction();
            UserDaoImpl.this.__db.beginTransaction();

            try {
               UserDaoImpl.this.__insertionAdapterOfUserEntity.insert(user);
               // Reached only when insert returned; if insert throws, this is skipped and
               // endTransaction rolls the insert back.
               UserDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserDaoImpl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object clearUser(Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // Acquired before the transaction and released in finally after endTransaction, so the
            // statement goes back whether or not the delete succeeds.
            SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfClearUser.acquire();
            UserDaoImpl.this.__db.assertNotSuspendingTransaction();
            UserDaoImpl.this.__db.beginTransaction();

            try {
               // Deletes every row; on an empty table it simply affects nothing.
               _stmt.executeUpdateDelete();
               UserDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserDaoImpl.this.__db.endTransaction();
               UserDaoImpl.this.__preparedStmtOfClearUser.release(_stmt);
            }
         }
      }, $completion);
   }
}
