package app.request;

/** One console entry: a label shown as its header, the text it holds, and whether it is secure. */
public final class RequestConfig {
   public final String label;
   public final String path;
   public final boolean secure;

   public RequestConfig(String label, String path, boolean secure) {
      this.label = label;
      this.path = path;
      this.secure = secure;
   }
}
