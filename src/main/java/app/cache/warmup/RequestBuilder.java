/*
 * Holds one string, set once at construction, as a PayloadCase.
 */
package app.cache.warmup;

public final class RequestBuilder implements PayloadCase {
   public final String value;

   public RequestBuilder(String value) {
      this.value = value;
   }
}
