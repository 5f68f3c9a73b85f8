/*
 * Keeps a single ResultSource reference, set once in the constructor and never reassigned.
 */
package app.cache.warmup;

import app.result.ResultSource;
import app.util.StringDecoder;

public final class ResultHolder {
   public final ResultSource source;

   public ResultHolder(ResultSource source) {
      StringDecoder.decode(-23840879398058L, StringDecoder.table);
      this.source = source;
   }
}
