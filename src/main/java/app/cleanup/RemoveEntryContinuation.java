package app.cleanup;

import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.library.Catalog;
import app.library.ConfigStore;
import app.library.EntryStore;
import app.library.LibraryIndex;
import app.library.LibraryRepository;
import lists.EmptyItems;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;
import storage.EntryTable;
import text.StringDecoder;

/**
 * Removes every record for a key from the entry table, config store, catalog and repository, then
 * releases any loaded entry.
 */
public final class RemoveEntryContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final QueryParamsBuilder index;
   public final CoroutineCallbacks.Callback result;

   public final String key;

   public RemoveEntryContinuation(QueryParamsBuilder index, String key, CoroutineCallbacks.Callback result, ContinuationContext continuation) {
      super(2, continuation);
      this.index = index;
      this.key = key;
      this.result = result;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new RemoveEntryContinuation(this.index, this.key, this.result, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      RemoveEntryContinuation task = (RemoveEntryContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver);
      Object unit = EmptyResult.INSTANCE;
      // The value from invokeSuspend is ignored; that is sound only because this body never
      // suspends.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      results.ResultChecks.throwOnFailure(outcome);
      QueryParamsBuilder index = this.index;
      LibraryIndex libraryIndex = index.libraryIndex;
      libraryIndex.getClass();
      String[] strings = StringDecoder.extraStrings;
      String message = StringDecoder.decode(-16663989046442L, strings);
      String key = this.key;
      // A null key throws here, before any store has been changed.
      checks.Checks.checkNotNull(key, message);
      WrappedTask task = libraryIndex.task;
      task.getClass();
      StringDecoder.decode(-9332479872170L, strings);
      ((EntryTable)task.primary).removeEntry(key);
      ConfigStore configStore = index.configStore;
      configStore.getClass();
      StringDecoder.decode(-17308234140842L, strings);
      java.util.List empty = EmptyItems.INSTANCE;
      // Config entries for the key are replaced with an empty list, not deleted.
      configStore.task.replaceSubscriptions(key, empty);
      Catalog catalog = index.catalog;
      catalog.getClass();
      StringDecoder.decode(-11578747767978L, strings);
      catalog.store.unsubscribe(catalog.name, key);
      LibraryRepository repository = index.repository;
      repository.getClass();
      StringDecoder.decode(-9036127128746L, strings);
      repository.store.removeValues(key);
      EntryStore entryStore = index.entryStore;
      // The entry is loaded only after the four removals, and only its presence decides the
      // reported result.
      shell.ShellSession entry = entryStore.loadEntry(key);
      Object unit = EmptyResult.INSTANCE;
      CoroutineCallbacks.Callback callback = this.result;
      if (entry != null) {
         // The id is read before release so the cache can still be evicted by it.
         String id = entry.id();
         index.cache.evict(id);
         entry.disconnect();
         entryStore.getClass();
         StringDecoder.decode(-11905165282474L, strings);
         // The entry is loaded again after release, and its subscription is removed only if one is
         // still found.
         shell.ShellSession reloaded = entryStore.loadEntry(key);
         if (reloaded != null) {
            entryStore.task.unsubscribe(key, reloaded.id());
         }

         // True means an entry existed before cleanup, even when the reload finds nothing.
         callback.onResult(true);
      } else {
         callback.onResult(false);
      }

      return unit;
   }
}
