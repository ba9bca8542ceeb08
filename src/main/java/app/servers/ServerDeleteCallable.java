package app.servers;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import y0.d0_2;

/**
 * Empties the `server` table with the same steps as deleteAll. The statement reaches d() only when the
 * delete throws.
 */
public class ServerDeleteCallable implements Callable<Unit> {
    public final ServerDaoImpl dao;

    public ServerDeleteCallable(final ServerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteServers.a();
        dao.__db.a();
        dao.__db.g();
        Unit _result;
        try {
            _stmt.executeUpdateDelete();
            dao.__db.l();
            _result = Unit.INSTANCE;
        } catch (Throwable _error) {
            dao.__db.h();
            dao.__preparedStmtOfDeleteServers.d(_stmt);
            throw _error;
        }
        dao.__db.h();
        final d0_2 _deleteStatement = dao.__preparedStmtOfDeleteServers;
        if (_stmt == _deleteStatement.c) {
            _deleteStatement.a.set(false);
        }
        return _result;
    }
}
