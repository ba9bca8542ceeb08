package app.servers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import y0.b0_2;
import y0.d0_2;
import y0.l_2;
import y0.o_2;
import y0.z_2;

/**
 * Data access for the `country` and `server` tables. Each query and insert method below runs its
 * SQL after __db.g() and reaches __db.l() only once every statement and cursor read has returned.
 * __db.h() runs on both the success and the failure path.
 */
public final class ServerDaoImpl implements ServerDao {
   public final z_2 __db;
   public final o_2<CountryEntity> __insertionAdapterOfCountryEntity;
   public final o_2<ServerEntity> __insertionAdapterOfServerEntity;
   public final d0_2 __preparedStmtOfDeleteServers;
   public final d0_2 __preparedStmtOfDeleteCountries;

   public ServerDaoImpl(final z_2 __db) {
      this.__db = __db;
      // The three placeholders follow the column order in c(). e() binds each null field as SQL
      // NULL, so bindString never receives a null.
      this.__insertionAdapterOfCountryEntity = new o_2<CountryEntity>(__db) {
         public String c() {
            return "INSERT OR REPLACE INTO `country` (`id`,`name`,`image`) VALUES (?,?,?)";
         }

         public void e(final SupportSQLiteStatement statement, final CountryEntity entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }

            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }

            if (entity.image == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.image);
            }
         }
      };
      // Six placeholders, in the order id, countryID, name, ip, dns, publicKey. Under INSERT OR
      // REPLACE, a row that conflicts on a unique key replaces the old row instead of failing.
      this.__insertionAdapterOfServerEntity = new o_2<ServerEntity>(__db) {
         public String c() {
            return "INSERT OR REPLACE INTO `server` (`id`,`countryID`,`name`,`ip`,`dns`,`publicKey`) VALUES (?,?,?,?,?,?)";
         }

         public void e(final SupportSQLiteStatement statement, final ServerEntity entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }

            if (entity.countryId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.countryId);
            }

            if (entity.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.name);
            }

            if (entity.ip == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.ip);
            }

            if (entity.dns == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.dns);
            }

            if (entity.publicKey == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.publicKey);
            }
         }
      };
      // These statements take no parameters. deleteAll uses the country statement and
      // ServerDeleteCallable uses the server statement.
      this.__preparedStmtOfDeleteServers = new d0_2(__db) {
         public String c() {
            return "DELETE FROM server";
         }
      };
      this.__preparedStmtOfDeleteCountries = new d0_2(__db) {
         public String c() {
            return "DELETE FROM country";
         }
      };
   }

   /**
    * Adds to each list in _map the servers whose countryID equals that list's key. Every key must
    * already map to a list. Rows whose countryID is not a key are skipped. An empty map returns
    * before any query is built.
    */
   public final void __fetchRelationshipserverAsapp_servers_ServerEntity(final androidx.collection.a_2<String, ArrayList<ServerEntity>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
         return;
      }

      // Split large key sets into batches of 999
      if (_map.size() > 999) {
         androidx.collection.a_2<String, ArrayList<ServerEntity>> _tmpInnerMap = new androidx.collection.a_2<>(999);
         final int _tmpCount = _map.size();
         int _tmpKeyIndex = 0;
         int _mapIndex = 0;

         while (_mapIndex < _tmpCount) {
            _tmpInnerMap.put(_map.h(_mapIndex), _map.m(_mapIndex));
            _mapIndex++;
            _tmpKeyIndex++;
            if (_tmpKeyIndex == 999) {
               this.__fetchRelationshipserverAsapp_servers_ServerEntity(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.a_2<>(999);
               _tmpKeyIndex = 0;
            }
         }

         // Sends the last partial batch. With exactly 1998 keys the counter is 0 here, so no empty
         // batch is sent.
         if (_tmpKeyIndex > 0) {
            this.__fetchRelationshipserverAsapp_servers_ServerEntity(_tmpInnerMap);
         }

         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT `id`,`countryID`,`name`,`ip`,`dns`,`publicKey` FROM `server` WHERE `countryID` IN (");
      int _inputSize = __mapKeySet.size();
      a1.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The statement is sized for one parameter per key. The loop binds them from index 1 in
      // key-set iteration order. A null key is bound as NULL, which an IN test never matches.
      b0_2 _statement = b0_2.d(_sql, _inputSize + 0);
      int _argIndex = 1;

      for (Iterator<String> _iterator = __mapKeySet.iterator(); _iterator.hasNext(); ) {
         String _item = _iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = a1.c_2.c(this.__db, _statement, false, (CancellationSignal)null);

      try {
         int _itemKeyIndex = a1.b_2.a(_cursor, "countryID");
         // When the countryID column lookup gives -1, the lists are left unchanged.
         if (_itemKeyIndex == -1) {
            return;
         }

         int _cursorIndexOfId = a1.b_2.b(_cursor, "id");
         int _cursorIndexOfCountryId = a1.b_2.b(_cursor, "countryID");
         int _cursorIndexOfName = a1.b_2.b(_cursor, "name");
         int _cursorIndexOfIp = a1.b_2.b(_cursor, "ip");
         int _cursorIndexOfDns = a1.b_2.b(_cursor, "dns");
         int _cursorIndexOfPublicKey = a1.b_2.b(_cursor, "publicKey");

         while(_cursor.moveToNext()) {
            // The row's countryID selects the list that receives the server. A countryID with no
            // list in this map drops the row.
            ArrayList<ServerEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            if (_tmpRelation != null) {
               String _tmpId;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
               } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
               }

               String _tmpCountryId;
               if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpCountryId = null;
               } else {
                  _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
               }

               String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }

               String _tmpIp;
               if (_cursor.isNull(_cursorIndexOfIp)) {
                  _tmpIp = null;
               } else {
                  _tmpIp = _cursor.getString(_cursorIndexOfIp);
               }

               String _tmpDns;
               if (_cursor.isNull(_cursorIndexOfDns)) {
                  _tmpDns = null;
               } else {
                  _tmpDns = _cursor.getString(_cursorIndexOfDns);
               }

               String _tmpPublicKey;
               if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                  _tmpPublicKey = null;
               } else {
                  _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
               }

               ServerEntity _item = new ServerEntity(_tmpId, _tmpCountryId, _tmpName, _tmpIp, _tmpDns, _tmpPublicKey);
               _tmpRelation.add(_item);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   @Override
   public lb.b_2<List<CountryWithServers>> getCountries() {
      final b0_2 _statement = b0_2.d("SELECT * FROM country", 0);
      final Callable<List<CountryWithServers>> _callable = new Callable<List<CountryWithServers>>() {
         public List<CountryWithServers> call() throws Exception {
            ServerDaoImpl.this.__db.a();
            ServerDaoImpl.this.__db.g();

            List<CountryWithServers> _result;
            try {
               Cursor _cursor = a1.c_2.c(ServerDaoImpl.this.__db, _statement, true, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = a1.b_2.b(_cursor, "id");
                  int _cursorIndexOfName = a1.b_2.b(_cursor, "name");
                  int _cursorIndexOfImage = a1.b_2.b(_cursor, "image");
                  androidx.collection.a_2<String, ArrayList<ServerEntity>> _collectionServer = new androidx.collection.a_2<>();

                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfId);
                     // Duplicate ids keep the first list, so every row with that id shares the
                     // same server list.
                     if (_collectionServer.get(_tmpKey) == null) {
                        _collectionServer.put(_tmpKey, new ArrayList<>());
                     }
                  }

                  // Rewinds to before the first row. Without this, the second moveToNext loop
                  // would start past the end and build an empty result.
                  _cursor.moveToPosition(-1);
                  ServerDaoImpl.this.__fetchRelationshipserverAsapp_servers_ServerEntity(_collectionServer);
                  // Each row yields exactly one entry, so the row count gives the final size.
                  _result = new ArrayList<>(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     CountryEntity _tmpCountry;
                     // A row whose id, name and image are all NULL gives a null country, which is
                     // still paired with a server list.
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImage)) {
                        _tmpCountry = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                           _tmpImage = null;
                        } else {
                           _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }

                        _tmpCountry = new CountryEntity(_tmpId, _tmpName, _tmpImage);
                     }

                     ArrayList<ServerEntity> _tmpServerCollection = _collectionServer.get(_cursor.getString(_cursorIndexOfId));
                     // Falls back to an empty list, so CountryWithServers never receives a null
                     // server list.
                     if (_tmpServerCollection == null) {
                        _tmpServerCollection = new ArrayList<>();
                     }

                     CountryWithServers _item = new CountryWithServers(_tmpCountry, _tmpServerCollection);
                     _result.add(_item);
                  }

                  ServerDaoImpl.this.__db.l();
               } finally {
                  _cursor.close();
               }
            } finally {
               ServerDaoImpl.this.__db.h();
            }

            return _result;
         }

         // The same statement serves every run of call(), so it reaches k() only when the callable
         // is finalized. getServer and getRandomServer use theirs for a single run and call k() in
         // their finally blocks instead.
         public void finalize() {
            _statement.k();
         }
      };
      // Both tables are listed because the result reads rows from each.
      final String[] _tableNames = new String[]{"server", "country"};
      y0.h_2 _flowBlock = new y0.h_2(_tableNames, true, this.__db, _callable, null);
      return new lb.d_2<>(_flowBlock);
   }

   @Override
   public Object getServer(final String id, Continuation<? super ServerEntity> $completion) {
      final b0_2 _statement = b0_2.d(" \n      SELECT *\n      FROM `server`\n      WHERE `id` = ?\n    ", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return l_2.a(this.__db, true, _cancellationSignal, new Callable<ServerEntity>() {
         public ServerEntity call() throws Exception {
            ServerDaoImpl.this.__db.a();
            ServerDaoImpl.this.__db.g();

            ServerEntity _result;
            try {
               _result = null;
               Cursor _cursor = a1.c_2.c(ServerDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = a1.b_2.b(_cursor, "id");
                  int _cursorIndexOfCountryId = a1.b_2.b(_cursor, "countryID");
                  int _cursorIndexOfName = a1.b_2.b(_cursor, "name");
                  int _cursorIndexOfIp = a1.b_2.b(_cursor, "ip");
                  int _cursorIndexOfDns = a1.b_2.b(_cursor, "dns");
                  int _cursorIndexOfPublicKey = a1.b_2.b(_cursor, "publicKey");
                  // Only the first row is read. With no rows, _result stays null.
                  if (_cursor.moveToFirst()) {
                     String _tmpId;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                     }

                     String _tmpCountryId;
                     if (_cursor.isNull(_cursorIndexOfCountryId)) {
                        _tmpCountryId = null;
                     } else {
                        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     String _tmpIp;
                     if (_cursor.isNull(_cursorIndexOfIp)) {
                        _tmpIp = null;
                     } else {
                        _tmpIp = _cursor.getString(_cursorIndexOfIp);
                     }

                     String _tmpDns;
                     if (_cursor.isNull(_cursorIndexOfDns)) {
                        _tmpDns = null;
                     } else {
                        _tmpDns = _cursor.getString(_cursorIndexOfDns);
                     }

                     String _tmpPublicKey;
                     if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                        _tmpPublicKey = null;
                     } else {
                        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
                     }

                     _result = new ServerEntity(_tmpId, _tmpCountryId, _tmpName, _tmpIp, _tmpDns, _tmpPublicKey);
                  }

                  ServerDaoImpl.this.__db.l();
               } finally {
                  _cursor.close();
                  _statement.k();
               }
            } finally {
               ServerDaoImpl.this.__db.h();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object getRandomServer(Continuation<? super ServerEntity> $completion) {
      final b0_2 _statement = b0_2.d("\n      SELECT *\n      FROM `server`\n      ORDER BY RANDOM()\n      LIMIT 1\n    ", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return l_2.a(this.__db, true, _cancellationSignal, new Callable<ServerEntity>() {
         public ServerEntity call() throws Exception {
            ServerDaoImpl.this.__db.a();
            ServerDaoImpl.this.__db.g();

            ServerEntity _result;
            try {
               _result = null;
               Cursor _cursor = a1.c_2.c(ServerDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = a1.b_2.b(_cursor, "id");
                  int _cursorIndexOfCountryId = a1.b_2.b(_cursor, "countryID");
                  int _cursorIndexOfName = a1.b_2.b(_cursor, "name");
                  int _cursorIndexOfIp = a1.b_2.b(_cursor, "ip");
                  int _cursorIndexOfDns = a1.b_2.b(_cursor, "dns");
                  int _cursorIndexOfPublicKey = a1.b_2.b(_cursor, "publicKey");
                  if (_cursor.moveToFirst()) {
                     String _tmpId;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                     }

                     String _tmpCountryId;
                     if (_cursor.isNull(_cursorIndexOfCountryId)) {
                        _tmpCountryId = null;
                     } else {
                        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     String _tmpIp;
                     if (_cursor.isNull(_cursorIndexOfIp)) {
                        _tmpIp = null;
                     } else {
                        _tmpIp = _cursor.getString(_cursorIndexOfIp);
                     }

                     String _tmpDns;
                     if (_cursor.isNull(_cursorIndexOfDns)) {
                        _tmpDns = null;
                     } else {
                        _tmpDns = _cursor.getString(_cursorIndexOfDns);
                     }

                     String _tmpPublicKey;
                     if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                        _tmpPublicKey = null;
                     } else {
                        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
                     }

                     _result = new ServerEntity(_tmpId, _tmpCountryId, _tmpName, _tmpIp, _tmpDns, _tmpPublicKey);
                  }

                  ServerDaoImpl.this.__db.l();
               } finally {
                  _cursor.close();
                  _statement.k();
               }
            } finally {
               ServerDaoImpl.this.__db.h();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object insertCountry(final CountryEntity country, final List<ServerEntity> servers, Continuation<? super Unit> $completion) {
      return l_2.b(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            ServerDaoImpl.this.__db.a();
            ServerDaoImpl.this.__db.g();

            Unit _result;
            try {
               ServerDaoImpl.this.__insertionAdapterOfCountryEntity.f(country);
               final o_2<ServerEntity> _serverAdapter = ServerDaoImpl.this.__insertionAdapterOfServerEntity;
               // One statement from a() serves every server. e() rebinds all six parameters before
               // each executeInsert, so no value carries over from the previous server.
               final SupportSQLiteStatement _stmt = _serverAdapter.a();
               try {
                  for (ServerEntity _server : servers) {
                     _serverAdapter.e(_stmt, _server);
                     _stmt.executeInsert();
                  }
               } finally {
                  // d() receives the statement even when an insert throws.
                  _serverAdapter.d(_stmt);
               }
               ServerDaoImpl.this.__db.l();
               _result = Unit.INSTANCE;
            } finally {
               ServerDaoImpl.this.__db.h();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object deleteServers(Continuation<? super Unit> $completion) {
      return l_2.b(this.__db, true, new ServerDeleteCallable(this), $completion);
   }

   @Override
   public Object purge(Continuation<? super Unit> $completion) {
      // Delegates to the interface's default implementation
      return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> ServerDao.DefaultImpls.purge(ServerDaoImpl.this, __cont), $completion);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> $completion) {
      return l_2.b(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The statement is taken before g(). If the delete throws, h() runs and the statement
            // goes to d() before the error is rethrown. On success, h() runs, and then flag a is
            // set false only when _stmt is the instance held in c.
            SupportSQLiteStatement _stmt = ServerDaoImpl.this.__preparedStmtOfDeleteCountries.a();
            ServerDaoImpl.this.__db.a();
            ServerDaoImpl.this.__db.g();

            Unit _result;
            try {
               _stmt.executeUpdateDelete();
               ServerDaoImpl.this.__db.l();
               _result = Unit.INSTANCE;
            } catch (Throwable _error) {
               ServerDaoImpl.this.__db.h();
               ServerDaoImpl.this.__preparedStmtOfDeleteCountries.d(_stmt);
               throw _error;
            }

            ServerDaoImpl.this.__db.h();
            d0_2 _deleteStatement = ServerDaoImpl.this.__preparedStmtOfDeleteCountries;
            if (_stmt == _deleteStatement.c) {
               _deleteStatement.a.set(false);
            }

            return _result;
         }
      }, $completion);
   }
}
