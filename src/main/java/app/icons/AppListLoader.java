/*
 * Builds the list of installed applications for a find call as a suspending lookup. The first pass
 * records whether the app op is allowed, queries the package manager, and starts one IO-dispatched
 * async job per chunk of the installed list, all sharing one result list. After every job is
 * awaited, it logs the elapsed time and finds the first entry keyed by the current account. Once
 * per loader, it checks that entry's items against three formatted constant values and clears
 * preferences when the check fails. The list is returned wrapped in a Bundle2.
 */
package app.icons;

import app.coroutine.Services;
import app.model2.Bundle2;
import app.model2.MessageDraft;
import app.model2.PayloadFactory;
import app.data.WrappedTask;
import app.prefs.SignedLongStore;
import app.security.DeviceSecurityChecks;
import app.timing.ProgressTimer;
import app.timing.TimerState;
import strings.StringDecoder;
import results.ResultChecks;
import accounts.AccountInfoBuilder;
import resolver.UriNameResolver;
import continuations.BaseContinuation;
import coroutine.CoroutineSingletons;
import coroutines.AppCoroutineScope;
import coroutines.BuildersKt;
import checks.Checks;
import dispatchers.DispatcherSet;
import dispatchers.ScopeStack;
import collect.ArrayUtils;
import collect.Callers;
import session.AccountSession;
import ui.Finder;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppListLoader implements Finder {
   public final WrappedTask cache;
   public final AccountInfoBuilder store;
   public final PackageManager packageManager;
   public final int flags;
   /**
    * Refreshed from the security checks at the start of every fresh find call, before the package
    * query.
    */
   public boolean permissionsChecked;
   /**
    * Stays null until a find call locates an entry for the current account and is then set to 0,
    * so the account check runs at most once per loader.
    */
   public Integer cachedTotal;
   public final DeviceSecurityChecks dispatcher;

   public AppListLoader(
      final Context context, final SignedLongStore prefs, final DeviceSecurityChecks securityChecks
   ) {
      String[] strings = StringDecoder.EXTRA_STRINGS;
      // decoded values are not used
      StringDecoder.decode(-255966681877674L, strings);
      StringDecoder.decode(-256138480569514L, strings);
      StringDecoder.decode(-256155660438698L, strings);
      this.dispatcher = securityChecks;
      this.packageManager = context.getPackageManager();
      prefs.isFlagSet(8192L);
      this.flags = 2097152;
      this.cache = new WrappedTask(context);
      this.store = new AccountInfoBuilder();
   }

   @Override
   public Object find(String query, int limit, kotlin.coroutines.Continuation completion) {
      PipelineContinuation continuation;
      resumed: {
         // A PipelineContinuation whose label has the sign bit set means this method is being
         // resumed, so the bit is cleared and that continuation, with its saved timer and list, is
         // reused; any other completion gets a fresh continuation wrapping it.
         if (completion instanceof PipelineContinuation) {
            continuation = (PipelineContinuation) completion;
            int state = continuation.label;
            if ((state & Integer.MIN_VALUE) != 0) {
               continuation.label = state - Integer.MIN_VALUE;
               break resumed;
            }
         }

         continuation = new PipelineContinuation(this, completion);
      }

      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = continuation.label;
      String[] strings = StringDecoder.EXTRA_STRINGS;
      Object match = null;
      boolean allowed = true;
      ArrayList apps;
      ProgressTimer timer;
      // Label 0 is the first entry and label 1 is the resume after awaitAll; any other label is
      // not a state this method sets, so it throws.
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(
               StringDecoder.decode(-255322436783274L, strings)
            );
         }

         apps = continuation.apps;
         timer = continuation.timer;
         // Rethrows a failure delivered by the awaited jobs before the saved list is used.
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         this.permissionsChecked = this.dispatcher.isAppOpAllowed();
         timer = TimerState.newTimer();
         apps = new ArrayList<>();
         String message = StringDecoder.decode(-255176407895210L, strings);
         PackageManager manager = this.packageManager;
         Checks.checkNotNull(manager, message);
         List installed = UriNameResolver.queryApplications(manager, 8192);
         ArrayList jobs = new ArrayList<>();

         // load each chunk of the installed list in parallel
         for (List chunk : (ArrayList<List>) Callers.safeList(installed)) {
            kotlinx.coroutines.CoroutineDispatcher scopeStack = AppCoroutineScope.ServiceBridge;
            // Every job gets the same apps list, so that one list is shared by all jobs running on
            // the IO dispatcher.
            jobs.add(
               BuildersKt.async(
                  BuildersKt.scopeOf(DispatcherSet.IO),
                  null,
                  null,
                  new AppInventoryLoader(chunk, this, apps, null),
                  3
               )
            );
         }

         // Locals do not survive suspension, so the timer and list are stored in the continuation
         // and the label is set to 1 before awaiting; on resume the state-1 branch reloads them.
         continuation.timer = timer;
         continuation.apps = apps;
         continuation.label = 1;
         // If awaitAll suspends, the marker is returned and this method is called again with the
         // continuation once the jobs finish; otherwise execution falls straight through.
         if (BuildersKt.awaitAll(jobs, continuation)
            == suspended) {
            return suspended;
         }
      }

      timer.logElapsed(StringDecoder.decode(-255163522993322L, strings));
      Iterator iterator = apps.iterator();

      // Takes the first element whose key equals the current account id; every element must be a
      // MessageDraft here, or the cast throws.
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (Checks.areEqual(((MessageDraft) candidate).key, AccountSession.INSTANCE.currentAccountId())) {
            match = candidate;
            break;
         }
      }

      MessageDraft draft = (MessageDraft) match;
      if (draft != null) {
         if (this.cachedTotal == null) {
            StringDecoder.decode(-255928027172010L, strings);
            String accountId = AccountSession.INSTANCE.currentAccountId();
            // allowed starts true; leaving through checked keeps it, while leaving through denied
            // or falling out of the inner block sets it false. For example, a draft with null
            // items stays allowed.
            checked: {
               denied: {
                  if (Checks.areEqual(draft.key, accountId)) {
                     Iterable recipients = draft.items;
                     if (recipients != null) {
                        String primary = Constants.primaryKey;
                        StringDecoder.decode(-221963425795242L, strings);
                        Boolean cached = Constants.secondaryKey;
                        // A result stored by an earlier check is reused without scanning the items
                        // again.
                        if (cached != null) {
                           allowed = cached;
                        } else {
                           ArrayList keys = ArrayUtils.toArrayList(new String[]{
                              Constants.formatValue(Constants.primaryKey),
                              Constants.formatValue(Constants.secondaryValue),
                              Constants.formatValue(Constants.tertiaryKey)
                           });
                           Iterator recipientIterator = recipients.iterator();

                           // Stops at the first item found among the three formatted values;
                           // reaching the end without a match stores FALSE and denies.
                           do {
                              if (!recipientIterator.hasNext()) {
                                 Constants.secondaryKey = Boolean.FALSE;
                                 break denied;
                              }
                           } while (!keys.contains((String) recipientIterator.next()));

                           Constants.secondaryKey = Boolean.TRUE;
                        }
                     }
                     break checked;
                  }
               }
               allowed = false;
            }

            if (!allowed) {
               Services.clearPreferences();
            }
         }

         // Set whenever a matching draft exists, even when the check was skipped, so later calls
         // skip it.
         this.cachedTotal = 0;
      }

      return new Bundle2(apps, PayloadFactory.THIRD);
   }
}
