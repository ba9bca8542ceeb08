package app.local.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import y0.b0_2;
import y0.d0_2;
import y0.l_2;
import y0.o_2;
import y0.z_2;

/**
 * Data access for the `user` table, in the style of ServerDaoImpl. Every column is NOT NULL, so
 * no field is bound or read as NULL.
 */
public final class UserDaoImpl implements UserDao {
   public final z_2 __db;
   public final o_2<UserEntity> __insertionAdapterOfUserEntity;
   public final d0_2 __preparedStmtOfClearUser;

   public UserDaoImpl(final z_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserEntity = new o_2<UserEntity>(__db) {
         public String c() {
            return "INSERT OR REPLACE INTO `user` (`id`,`deviceID`,`privateKey`,`publicKey`,`ip`,`lastModified`) VALUES (?,?,?,?,?,?)";
         }

         public void e(final SupportSQLiteStatement statement, final UserEntity entity) {
            statement.bindString(1, entity.id);
            statement.bindString(2, entity.deviceID);
            statement.bindString(3, entity.privateKey);
            statement.bindString(4, entity.publicKey);
            statement.bindString(5, entity.ip);
            statement.bindString(6, entity.lastModified);
         }
      };
      this.__preparedStmtOfClearUser = new d0_2(__db) {
         public String c() {
            return "DELETE FROM `user`";
         }
      };
   }

   @Override
   public Object getUser(Continuation<? super UserEntity> $completion) {
      final b0_2 _statement = b0_2.d("SELECT * FROM `user` LIMIT 1", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return l_2.a(this.__db, false, _cancellationSignal, new Callable<UserEntity>() {
         public UserEntity call() throws Exception {
            Cursor _cursor = a1.c_2.c(UserDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

            try {
               int _cursorIndexOfId = a1.b_2.b(_cursor, "id");
               int _cursorIndexOfDeviceID = a1.b_2.b(_cursor, "deviceID");
               int _cursorIndexOfPrivateKey = a1.b_2.b(_cursor, "privateKey");
               int _cursorIndexOfPublicKey = a1.b_2.b(_cursor, "publicKey");
               int _cursorIndexOfIp = a1.b_2.b(_cursor, "ip");
               int _cursorIndexOfLastModified = a1.b_2.b(_cursor, "lastModified");
               UserEntity _result = null;
               if (_cursor.moveToFirst()) {
                  _result = new UserEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDeviceID),
                        _cursor.getString(_cursorIndexOfPrivateKey), _cursor.getString(_cursorIndexOfPublicKey),
                        _cursor.getString(_cursorIndexOfIp), _cursor.getString(_cursorIndexOfLastModified));
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.k();
            }
         }
      }, $completion);
   }

   @Override
   public Object insertUser(final UserEntity user, Continuation<? super Unit> $completion) {
      return l_2.b(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            UserDaoImpl.this.__db.a();
            UserDaoImpl.this.__db.g();

            try {
               UserDaoImpl.this.__insertionAdapterOfUserEntity.f(user);
               UserDaoImpl.this.__db.l();
               return Unit.INSTANCE;
            } finally {
               UserDaoImpl.this.__db.h();
            }
         }
      }, $completion);
   }

   @Override
   public Object clearUser(Continuation<? super Unit> $completion) {
      return l_2.b(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfClearUser.a();
            UserDaoImpl.this.__db.a();
            UserDaoImpl.this.__db.g();

            try {
               _stmt.executeUpdateDelete();
               UserDaoImpl.this.__db.l();
               return Unit.INSTANCE;
            } finally {
               UserDaoImpl.this.__db.h();
               UserDaoImpl.this.__preparedStmtOfClearUser.d(_stmt);
            }
         }
      }, $completion);
   }
}
