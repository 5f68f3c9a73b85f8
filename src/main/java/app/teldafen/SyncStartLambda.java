/*
 * Watches database rows for a LibraryViewModel inside a coroutine. It builds a query on the
 * repository's DAO and turns it into a Room flow over two named tables. It collects that flow,
 * passing each emission through a CollectorAdapter to a TaskDispatcher bound to the view model.
 * The coroutine suspends inside collect while the flow keeps emitting.
 */
package app.teldafen;

import androidx.room.CoroutinesRoom;

import app.actions2.TaskDispatcher;
import app.database.AppDaoImpl;
import app.database.AppDaoQuery;
import app.flows.CollectorAdapter;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;



import kotlin.Unit;

public final class SyncStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 on the first run, 1 after collect has started; any other value raises
     * IllegalStateException.
     */
    public int label;

    public final LibraryViewModel owner;

    public SyncStartLambda(LibraryViewModel libraryViewModel,
                           kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        owner = libraryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncStartLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SyncStartLambda) create(scope, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Object unit = Unit.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-46960688352426L, StringDecoder.primaryTable));
            }
            ResultKt.throwOnFailure(obj);
            // Resumption comes only after collect has ended, so only the failure check remains.
            return unit;
        }
        ResultKt.throwOnFailure(obj);
        LibraryViewModel libraryViewModel = owner;
        AppDaoImpl dao = libraryViewModel.repository.database.dao;
        String[] names = new String[2];
        String[] table = StringDecoder.secondaryTable;
        String query = StringDecoder.decode(-85117177810090L, table);
        names[0] = StringDecoder.decode(-84142220233898L, table);
        names[1] = StringDecoder.decode(-84167990037674L, table);
        AppDaoQuery daoQuery = new AppDaoQuery(query, dao, 0);
        // Observes the query and forwards each emission to the view model's collector.
        kotlinx.coroutines.flow.Flow flow = CoroutinesRoom.createFlow(dao.db, false, names, daoQuery);
        TaskDispatcher collector = new TaskDispatcher(libraryViewModel, 1);
        // Set before collect so a later resumption does not subscribe a second time.
        label = 1;
        Object collected = flow.collect(new CollectorAdapter(collector, 0), this);
        // A result that is not COROUTINE_SUSPENDED means collection already ended; it is mapped to
        // Unit before returning.
        if (collected != suspended) {
            collected = unit;
        }
        if (collected == suspended)
            return suspended;
        return unit;

    }
}
