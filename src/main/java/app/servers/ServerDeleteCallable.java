/*
 * Empties the server table by running the DAO's shared server-delete statement in its own
 * transaction, and returns Unit.
 */
package app.servers;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Empties the `server` table with the same steps as deleteAll.
 */
public class ServerDeleteCallable implements Callable<Unit> {
    /**
     * Supplies both the database and the shared statement, so the statement is acquired from, and
     * released to, the same DAO it belongs to.
     */
    public final ServerDaoImpl dao;

    public ServerDeleteCallable(final ServerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteServers.acquire();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        Unit _result;
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } catch (Throwable _error) {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteServers.release(_stmt);
            throw _error;
        }
        dao.__db.endTransaction();
        dao.__preparedStmtOfDeleteServers.release(_stmt);
        return _result;
    }
}
