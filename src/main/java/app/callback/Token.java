package app.callback;

/** Names a stored resource to load (name) and the code its result is reported under. */
public final class Token {
   public final Integer code;
   public final String name;

   public Token(Integer code, String name) {
      this.code = code;
      this.name = name;
   }
}
