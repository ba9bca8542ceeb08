// Stands in for the block of Room's CoroutinesRoom.createFlow under its obfuscated name: run
// against a FlowCollector, it emits the callable's result now and again each time one of the
// named tables changes, handing on to the real androidx.room.CoroutinesRoom.createFlow.
package y0;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class h_2<R> implements Function2<FlowCollector<? super R>, Continuation<? super Unit>, Object> {
    private final String[] tableNames;
    private final boolean inTransaction;
    private final RoomDatabase db;
    private final Callable<R> callable;

    /** The last argument is the lambda's completion in the generated code; it is always null here. */
    public h_2(String[] tableNames, boolean inTransaction, RoomDatabase db, Callable<R> callable, Continuation<?> completion) {
        this.tableNames = tableNames;
        this.inTransaction = inTransaction;
        this.db = db;
        this.callable = callable;
    }

    @Override
    public Object invoke(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable).collect(collector, continuation);
    }
}
