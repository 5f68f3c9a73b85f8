package app.request;

import kotlin.jvm.functions.Function1;

/** A request for one runtime permission: its request code and what to call with the answer. */
public final class PermissionRequest {
   public final String permission;
   public final int requestCode;
   public final Function1<Boolean, ?> onResult;

   public PermissionRequest(String permission, int requestCode, Function1<Boolean, ?> onResult) {
      this.permission = permission;
      this.requestCode = requestCode;
      this.onResult = onResult;
   }
}
