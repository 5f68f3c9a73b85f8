package app.cleanup;

import app.library.LibraryRepository;
import app.model2.NamedProvider;
import kotlin.coroutines.Continuation;

/** Fetches an entry for its request: from the first provider, else from the second. */
public final class RequestFetcher {
   public final String name;
   public final LibraryRepository repository;
   public final NamedProvider firstProvider;
   public final NamedProvider secondProvider;

   public RequestFetcher(String name, LibraryRepository repository, NamedProvider firstProvider, NamedProvider secondProvider) {
      this.name = name;
      this.repository = repository;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public final Object fetchResponse(String entryName, Continuation continuation) {
      Object response = firstProvider.provide(entryName);
      return response != null ? response : secondProvider.provide(entryName);
   }
}
