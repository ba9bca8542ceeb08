/*
 * Room data access for countries and their servers. The constructor builds two upsert adapters and
 * two delete statements over the given RoomDatabase, and the query methods turn cursor rows into
 * CountryEntity, ServerEntity and CountryWithServers objects. getCountries returns a Flow whose
 * callable first gathers every country id into a map, then fills that map through the batched
 * relationship fetch, and only then builds its result list. The other methods take a Continuation
 * and hand a Callable to CoroutinesRoom.execute, except purge, which wraps the interface's default
 * body in withTransaction. The adapters and delete statements are shared by every call, and
 * ServerDeleteCallable reaches them through this instance.
 */
package app.servers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the `country` and `server` tables. Each query and insert method below runs its
 * SQL after beginTransaction and reaches setTransactionSuccessful only once every statement and
 * cursor read has returned. endTransaction runs on both the success and the failure path.
 */
public final class ServerDaoImpl implements ServerDao {
   /**
    * Every adapter, statement and callable runs against this database, and ServerDeleteCallable
    * also reads it directly to open its transaction.
    */
   public final RoomDatabase __db;
   /**
    * Upserts one country row per call, binding id, name and image to parameters 1 to 3.
    */
   public final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;
   /**
    * Upserts server rows; insertCountry hands it a whole list, so the one statement is bound and
    * run once per element.
    */
   public final EntityInsertionAdapter<ServerEntity> __insertionAdapterOfServerEntity;
   /**
    * Handed out through acquire and release, so each user must release it after executing, as
    * ServerDeleteCallable does on both its success and failure paths.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteServers;
   /**
    * Follows the same acquire and release contract, and within this class only deleteAll uses it.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteCountries;

   public ServerDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      // The three placeholders follow the column order in createQuery. bind binds each null field
      // as SQL NULL, so bindString never receives a null.
      this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
         public String createQuery() {
            // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
            // instead of failing the insert.
            return "INSERT OR REPLACE INTO `country` (`id`,`name`,`image`) VALUES (?,?,?)";
         }

         public void bind(final SupportSQLiteStatement statement, final CountryEntity entity) {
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
      this.__insertionAdapterOfServerEntity = new EntityInsertionAdapter<ServerEntity>(__db) {
         public String createQuery() {
            // The column order fixes the bind indexes below: countryID is parameter 2 and
            // publicKey is parameter 6.
            return "INSERT OR REPLACE INTO `server` (`id`,`countryID`,`name`,`ip`,`dns`,`publicKey`) VALUES (?,?,?,?,?,?)";
         }

         // Example: an entity whose dns is null and whose other fields are set gets strings at
         // indexes 1 to 4 and 6 and NULL at index 5.
         public void bind(final SupportSQLiteStatement statement, final ServerEntity entity) {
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
      this.__preparedStmtOfDeleteServers = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM server";
         }
      };
      this.__preparedStmtOfDeleteCountries = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM country";
         }
      };
   }

   /**
    * Fills the lists already in _map with the server rows whose countryID equals a key. Callers
    * put in one empty list per key and read the lists afterwards, so nothing is returned. An empty
    * map returns before any query, and rows whose countryID matches no key are skipped.
    */
   public final void __fetchRelationshipserverAsapp_servers_ServerEntity(final ArrayMap<String, ArrayList<ServerEntity>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
         return;
      }

      // Split large key sets into batches of 999
      if (_map.size() > 999) {
         // Each key becomes one bound parameter, and 999 is SQLite's default host-parameter limit.
         // The sub-maps hold the same list objects as _map, so rows added during each recursive
         // call land in the caller's lists. Example: 2500 keys run as 999, 999 and then 502
         // flushed after the loop.
         ArrayMap<String, ArrayList<ServerEntity>> _tmpInnerMap = new ArrayMap<>(999);
         final int _tmpCount = _map.size();
         int _tmpKeyIndex = 0;
         int _mapIndex = 0;

         while (_mapIndex < _tmpCount) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpKeyIndex++;
            if (_tmpKeyIndex == 999) {
               this.__fetchRelationshipserverAsapp_servers_ServerEntity(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpKeyIndex = 0;
            }
         }

         // Flushes the partial last batch; when the size is an exact multiple of 999 the counter
         // is already 0 here, so no batch runs twice.
         if (_tmpKeyIndex > 0) {
            this.__fetchRelationshipserverAsapp_servers_ServerEntity(_tmpInnerMap);
         }

         // The batches have already filled every list, so the single-query path below must not run
         // as well.
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT `id`,`countryID`,`name`,`ip`,`dns`,`publicKey` FROM `server` WHERE `countryID` IN (");
      int _inputSize = __mapKeySet.size();
      // Adds one comma-separated ? per key; for example, 3 keys give (?,?,?).
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
      int _argIndex = 1;

      // Keys are bound in the key set's iteration order; IN ignores order, so only the count has
      // to match the placeholders.
      for (Iterator<String> _iterator = __mapKeySet.iterator(); _iterator.hasNext(); ) {
         String _item = _iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      try {
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "countryID");
         // Without a countryID column no row can be matched to a key, so the lists stay as they
         // are and the finally block still closes the cursor.
         if (_itemKeyIndex == -1) {
            return;
         }

         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryID");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
         int _cursorIndexOfDns = CursorUtil.getColumnIndexOrThrow(_cursor, "dns");
         int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");

         while(_cursor.moveToNext()) {
            // A null lookup means this row's countryID is not one of the requested keys.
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
   public Flow<List<CountryWithServers>> getCountries() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM country", 0);
      final Callable<List<CountryWithServers>> _callable = new Callable<List<CountryWithServers>>() {
         public List<CountryWithServers> call() throws Exception {
            ServerDaoImpl.this.__db.assertNotSuspendingTransaction();
            ServerDaoImpl.this.__db.beginTransaction();

            List<CountryWithServers> _result;
            try {
               Cursor _cursor = DBUtil.query(ServerDaoImpl.this.__db, _statement, true, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                  // Keyed by country id, each list starts empty so that a country with no servers
                  // still gets an empty list.
                  ArrayMap<String, ArrayList<ServerEntity>> _collectionServer = new ArrayMap<>();

                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfId);
                     // When a country id appears more than once, its rows share one list instead
                     // of replacing it.
                     if (_collectionServer.get(_tmpKey) == null) {
                        _collectionServer.put(_tmpKey, new ArrayList<>());
                     }
                  }

                  // The first pass leaves the cursor past the last row, so it is rewound to before
                  // the first row for the second pass.
                  _cursor.moveToPosition(-1);
                  // Runs inside this callable's transaction, so the server rows are read in the
                  // same transaction as the country rows.
                  ServerDaoImpl.this.__fetchRelationshipserverAsapp_servers_ServerEntity(_collectionServer);
                  _result = new ArrayList<>(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     CountryEntity _tmpCountry;
                     // A row with all three columns NULL yields a null country, but it is still
                     // added to the result with its server list.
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

                     // Looks up by the same getString value used as the key in the first pass; the
                     // empty-list fallback keeps the list argument non-null.
                     ArrayList<ServerEntity> _tmpServerCollection = _collectionServer.get(_cursor.getString(_cursorIndexOfId));
                     if (_tmpServerCollection == null) {
                        _tmpServerCollection = new ArrayList<>();
                     }

                     CountryWithServers _item = new CountryWithServers(_tmpCountry, _tmpServerCollection);
                     _result.add(_item);
                  }

                  ServerDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               ServerDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }

         // The same statement serves every run of call(), so it is released only when the callable
         // is finalized. getServer and getRandomServer use theirs for a single run and release it in
         // their finally blocks instead.
         public void finalize() {
            _statement.release();
         }
      };
      // The flow observes these tables, and a write to either one triggers a new emission.
      final String[] _tableNames = new String[]{"server", "country"};
      // true runs the callable in transaction mode, matching the beginTransaction it opens itself.
      return CoroutinesRoom.createFlow(this.__db, true, _tableNames, _callable);
   }

   @Override
   public Object getServer(final String id, Continuation<? super ServerEntity> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(" \n      SELECT *\n      FROM `server`\n      WHERE `id` = ?\n    ", 1);
      // A null id binds NULL, and `id = NULL` is never true in SQL, so the lookup then yields
      // null.
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<ServerEntity>() {
         public ServerEntity call() throws Exception {
            ServerDaoImpl.this.__db.assertNotSuspendingTransaction();
            ServerDaoImpl.this.__db.beginTransaction();

            ServerEntity _result;
            try {
               _result = null;
               Cursor _cursor = DBUtil.query(ServerDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryID");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                  int _cursorIndexOfDns = CursorUtil.getColumnIndexOrThrow(_cursor, "dns");
                  int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                  // Only the first row is read; when nothing matches, moveToFirst returns false
                  // and the preset null is returned.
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

                  ServerDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // The statement belongs to this single run, so it is released together with the
                  // cursor.
                  _statement.release();
               }
            } finally {
               ServerDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object getRandomServer(Continuation<? super ServerEntity> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n      SELECT *\n      FROM `server`\n      ORDER BY RANDOM()\n      LIMIT 1\n    ", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<ServerEntity>() {
         public ServerEntity call() throws Exception {
            ServerDaoImpl.this.__db.assertNotSuspendingTransaction();
            ServerDaoImpl.this.__db.beginTransaction();

            ServerEntity _result;
            try {
               _result = null;
               Cursor _cursor = DBUtil.query(ServerDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryID");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                  int _cursorIndexOfDns = CursorUtil.getColumnIndexOrThrow(_cursor, "dns");
                  int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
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

                  ServerDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               ServerDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object insertCountry(final CountryEntity country, final List<ServerEntity> servers, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            ServerDaoImpl.this.__db.assertNotSuspendingTransaction();
            ServerDaoImpl.this.__db.beginTransaction();

            Unit _result;
            try {
               ServerDaoImpl.this.__insertionAdapterOfCountryEntity.insert(country);
               // Every server row goes through the same upsert statement after the country row has
               // been written.
               ServerDaoImpl.this.__insertionAdapterOfServerEntity.insert(servers);
               ServerDaoImpl.this.__db.setTransactionSuccessful();
               _result = Unit.INSTANCE;
            } finally {
               ServerDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object deleteServers(Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new ServerDeleteCallable(this), $completion);
   }

   /**
    * withTransaction wraps the whole default body, so every DAO call it makes joins one
    * transaction and they commit or roll back together.
    */
   @Override
   public Object purge(Continuation<? super Unit> $completion) {
      // Delegates to the interface's default implementation
      return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> ServerDao.DefaultImpls.purge(ServerDaoImpl.this, __cont), $completion);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The statement is acquired before beginTransaction. If the delete throws,
            // endTransaction runs and the statement is released before the error is rethrown.
            SupportSQLiteStatement _stmt = ServerDaoImpl.this.__preparedStmtOfDeleteCountries.acquire();
            ServerDaoImpl.this.__db.assertNotSuspendingTransaction();
            ServerDaoImpl.this.__db.beginTransaction();

            Unit _result;
            try {
               // The count of deleted rows it returns is ignored, and the result is always Unit.
               _stmt.executeUpdateDelete();
               ServerDaoImpl.this.__db.setTransactionSuccessful();
               _result = Unit.INSTANCE;
            } catch (Throwable _error) {
               ServerDaoImpl.this.__db.endTransaction();
               ServerDaoImpl.this.__preparedStmtOfDeleteCountries.release(_stmt);
               throw _error;
            }

            // The success path follows the catch block's order: it ends the transaction first and
            // then gives the statement back.
            ServerDaoImpl.this.__db.endTransaction();
            ServerDaoImpl.this.__preparedStmtOfDeleteCountries.release(_stmt);

            return _result;
         }
      }, $completion);
   }
}
