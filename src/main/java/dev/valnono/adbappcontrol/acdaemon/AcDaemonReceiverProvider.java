/*
 * A content provider whose only working entry point is call. When the request carries a binder and
 * a string token whose bytes equal DispatcherHolder.deviceKey, call wraps the binder as a
 * FileService and hands it to the shared DispatcherHolder.IO_DISPATCHER state. The query, insert,
 * update, delete and getType methods pass their Uri to Checks.checkParameter and then return null
 * or zero, so the provider serves no data. Until deviceKey is set, every call returns null.
 */
package dev.valnono.adbappcontrol.acdaemon;

import app.strings.StringDecoder;

import app.exec.DeathWatcher;
import app.exec.DispatcherHolder;

import app.ipc.FileService;
import app.ipc.ServiceProxy;
import app.ipc.ServiceStub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import app.state.ListItem;

import java.security.MessageDigest;

import app.runtime.Checks;

import app.text.RequestBuilder;

public final class AcDaemonReceiverProvider extends ContentProvider {
   static {
      StringDecoder.preload(-262593816415402L);
      StringDecoder.preload(-262619586219178L);
      StringDecoder.preload(-262520801971370L);
   }

   /**
    * Returns an empty Bundle when the binder is accepted. It returns null when the method name
    * does not match, extras or the binder is missing, the token or stored key is null, or the
    * token does not match. The method name and extras keys are all decoded from daemonStrings.
    */
   @Override
   public final Bundle call(
      String method, String arg, Bundle extras
   ) {
      String[] strings = StringDecoder.daemonStrings;
      Checks.checkParameter(method, StringDecoder.decode(-262258808966314L, strings));
      if (method.equals(StringDecoder.decode(-262297463671978L, strings))
         && extras != null) {
         IBinder binder = extras.getBinder(StringDecoder.decode(-262460672429226L, strings));
         if (binder != null) {
            String token = extras.getString(StringDecoder.decode(-262499327134890L, strings));
            ListItem dispatcher = DispatcherHolder.IO_DISPATCHER;
            StringDecoder.decode(-238537704590506L, strings);
            // A null key means none has been stored yet, so the branch below is skipped and the
            // request is refused.
            byte[] expected = DispatcherHolder.deviceKey;
            if (expected != null && token != null) {
               // The token is turned into bytes with RequestBuilder.charset, so it can only match
               // if the stored key was produced with the same encoding.
               byte[] tokenBytes = token.getBytes(RequestBuilder.charset);
               Checks.checkValue(tokenBytes, StringDecoder.decode(-238576359296170L, strings));
               // The binder is accepted only when the supplied token matches the stored bytes
               if (MessageDigest.isEqual(tokenBytes, expected)) {
                  int offset = ServiceStub.transactionOffset;
                  // queryLocalInterface returns an object only when the binder lives in this
                  // process; otherwise a ServiceProxy is built that forwards calls through the
                  // remote binder.
                  IInterface local = binder.queryLocalInterface(StringDecoder.decode(-261601678970026L, strings));
                  FileService service;
                  if (local != null && local instanceof FileService) {
                     service = (FileService)local;
                  } else {
                     ServiceProxy proxy = new ServiceProxy();
                     service = proxy;
                     proxy.remote = binder;
                  }

                  try {
                     // linkToDeath throws a RemoteException if the remote process has already
                     // died; that is ignored here and the service is still handed on.
                     binder.linkToDeath(new DeathWatcher(), 0);
                  } catch (Exception e) {
                  }

                  ListItem state = DispatcherHolder.IO_DISPATCHER;
                  state.getClass();
                  // Hands the chosen service, local or proxy, to the shared IO_DISPATCHER state so
                  // other code reading that holder can reach it.
                  state.update(null, service);
                  return new Bundle();
               }
            }
         }
      }

      return null;
   }

   @Override
   public final int delete(Uri uri, String selection, String[] selectionArgs) {
      Checks.checkParameter(uri, StringDecoder.decode(-262422017723562L, StringDecoder.daemonStrings));
      return 0;
   }

   @Override
   public final String getType(Uri uri) {
      Checks.checkParameter(uri, StringDecoder.decode(-262387657985194L, StringDecoder.daemonStrings));
      return null;
   }

   @Override
   public final Uri insert(Uri uri, ContentValues values) {
      Checks.checkParameter(uri, StringDecoder.decode(-262439197592746L, StringDecoder.daemonStrings));
      return null;
   }

   /**
    * Returning true reports the provider as loaded; nothing is set up here.
    */
   @Override
   public final boolean onCreate() {
      return true;
   }

   @Override
   public final Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder
   ) {
      Checks.checkParameter(uri, StringDecoder.decode(-262404837854378L, StringDecoder.daemonStrings));
      return null;
   }

   @Override
   public final int update(
      Uri uri, ContentValues values, String selection, String[] selectionArgs
   ) {
      Checks.checkParameter(uri, StringDecoder.decode(-262610996284586L, StringDecoder.daemonStrings));
      return 0;
   }
}
