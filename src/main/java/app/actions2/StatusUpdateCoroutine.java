/*
 * Coroutine body that turns a DownloadRequest's state into a dialog description and, when one
 * applies, launches DelayedRelease to show it. It finds the request's stateKey in
 * BaseIdentifiedTask's shared pool and compares the match with DispatchKind constants. It builds
 * DialogParams from strings supplied by the PairingSession's ResourceHelper, and attaches a
 * PairingAction, ActionHandler or PairingContinuation bound to that session as the action. A null
 * match produces no dialog, and a non-null state outside the listed kinds throws.
 */
package app.actions2;

import androidx.lifecycle.ViewModelKt;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import adb.pairing.PairingAction;
import adb.pairing.PairingContinuation;
import app.actions3.ActionHandler;
import app.actions3.BaseIdentifiedTask;
import app.actions3.DispatchKind;
import app.actions3.PairingSession;
import app.dispatch.ContinuationContext;
import app.icons.ResourceHelper;
import app.install.DelayedRelease;
import app.install.ThemeViewModel;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import base.LazyValue;
import base.Unit;
import callbacks.CacheContinuation;
import concurrency.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;
import errors.NoMatchingBranchException;
import lambdas.BaseCoroutine;
import lookup.CollectionUtils2;
import mapping.CollectionsUtil;
import requests.DownloadRequest;
import results.ResultChecks;
import runtime.Checks;
import strings.StringDecoder;

import java.util.List;
import java.util.Map;

public final class StatusUpdateCoroutine extends BaseCoroutine implements CacheContinuation {

   public final MainActivity activity;
   public final DownloadRequest request;


   public StatusUpdateCoroutine(MainActivity activity, DownloadRequest request, ContinuationContext completion) {
      super(2, completion);
      this.activity = activity;
      this.request = request;
   }

   @Override
   public final ContinuationContext create(ContinuationContext completion, Object value) {
      return new StatusUpdateCoroutine(this.activity, this.request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StatusUpdateCoroutine)this.create(ContinuationContext.of(completion), (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      int flags = MainActivity.DEFAULT_FLAGS;
      ThemeViewModel viewModel = this.activity.getMainViewModel();
      DownloadRequest request = this.request;
      // The request must be non-null; this fails before any lookup or lazy creation happens.
      Checks.checkNotNull(request);
      String[] table = StringDecoder.TABLE;
      StringDecoder.decode(-64071838059690L, table);
      // themeService is a kotlin.Lazy, so the PairingSession is created on first access and reused
      // afterwards.
      PairingSession session = (PairingSession)((kotlin.Lazy)viewModel.themeService).getValue();
      StringDecoder.decode(-173198367116458L, table);
      List states = (List)BaseIdentifiedTask.sharedPool$delegate.getValue();
      // The state comes from the shared pool rather than from the request itself; the request only
      // supplies the key.
      BaseIdentifiedTask state = (BaseIdentifiedTask)CollectionUtils2.findByKey(request.stateKey, states);
      // Pick the dialog that matches the current state, if any.
      DialogParams params;
      // Kind17 gets a title-only dialog with no resources lookup and no action.
      if(Checks.areEqual(state, DispatchKind.Kind17)) {
         params = new DialogParams(StringDecoder.decode(-173181187247274L, table), null, null, null, null, null, null, 254);
      } else {
         boolean failed = Checks.areEqual(state, DispatchKind.Kind21);
         // Every branch below reads its strings through this session's ResourceHelper.
         ResourceHelper resources = session.repository;
         if(failed) {
            String title = resources.getStringByName(StringDecoder.decode(-173400230579370L, table));
            String message = resources.getString(R.string.error);
            // Kind21 pairs a looked-up title with the generic R.string.error message and has no
            // action.
            params = new DialogParams(title, message, null, null, null, null, null, 252);
         } else {
            boolean inProgress = Checks.areEqual(state, DispatchKind.Kind12);
            app.messagebox.DialogOption positive = app.messagebox.DialogOption.POSITIVE;
            app.messagebox.DialogOption actions = app.messagebox.DialogOption.ACTIONS;
            if(inProgress) {
               // Kind12's message joins two looked-up pieces, and its single positive button is
               // labelled with R.string.activate.
               String message = resources.getStringByName(StringDecoder.decode(-173614978944170L, table))
                       .concat(StringDecoder.decode(-172876244569258L, table));
               String title = resources.getStringByName(StringDecoder.decode(-172781755288746L, table));
               Map buttons = CollectionsUtil.mapOf(new kotlin.Pair(positive, R.string.activate));
               params = new DialogParams(title, message, actions, null, null, buttons, new ActionHandler(session, 1), 56);
            } else if(Checks.areEqual(state, DispatchKind.Kind15)) {
               String title = resources.getStringByName(StringDecoder.decode(-173142532541610L, table));
               // Kind15 and Kind13 give title-only dialogs that differ only in the string and in
               // the PairingAction code, 21 versus 19.
               params = new DialogParams(title, null, null, null, null, null, new PairingAction(session, 21), 126);
            } else if(Checks.areEqual(state, DispatchKind.Kind13)) {
               String title = resources.getStringByName(StringDecoder.decode(-172438157905066L, table));
               params = new DialogParams(title, null, null, null, null, null, new PairingAction(session, 19), 126);
            } else {
               boolean active = Checks.areEqual(state, DispatchKind.Kind20);
               app.messagebox.DialogOption confirm = app.messagebox.DialogOption.CONFIRM;
               if(active) {
                  String message = resources.getStringByName(StringDecoder.decode(-171647883922602L, table));
                  String title = resources.getStringByName(StringDecoder.decode(-171896992025770L, table));
                  // Kind20 uses the confirm option with ActionHandler code 0; Kind16 below uses
                  // the same layout with code 2.
                  params = new DialogParams(title, message, confirm, null, null, null, new ActionHandler(session, 0), 120);
               } else if(Checks.areEqual(state, DispatchKind.Kind14)) {
                  String message = resources.getStringByName(StringDecoder.decode(-171965711502506L, table));
                  String title = resources.getStringByName(StringDecoder.decode(-162387934432426L, table));
                  // Kind14 shows a title and a message with no action.
                  params = new DialogParams(title, message, null, null, null, null, null, 252);
               } else {
                  boolean initializing = Checks.areEqual(state, DispatchKind.Kind16);
                  String detail = request.detail;
                  if(initializing) {
                     String message = resources.getStringByName(StringDecoder.decode(-161812408814762L, table));
                     // The request's detail is formatted into Kind16's title.
                     String title = resources.getFormattedStringByName(StringDecoder.decode(-162104466590890L, table), detail);
                     params = new DialogParams(title, message, confirm, null, null, null, new ActionHandler(session, 2), 120);
                  } else if(Checks.areEqual(state, DispatchKind.Kind18)) {
                     long number;
                     try {
                        // For Kind18, detail is read as a number: "42" gives 42, while "abc" or a
                        // null detail throws NumberFormatException, which is caught and gives 0.
                        number = Long.parseLong(detail);
                     } catch (Exception e) {
                        number = 0L;
                     }

                     String message = resources.getFormattedStringByName(StringDecoder.decode(-162456653909162L, table), number);
                     String title = resources.getStringByName(StringDecoder.decode(-161743689338026L, table));
                     params = new DialogParams(title, message, null, null, null, null, new PairingAction(session, 18), 124);
                  } else if(Checks.areEqual(state, DispatchKind.Kind19)) {
                     String message = resources.getStringByName(StringDecoder.decode(-161228293262506L, table))
                             .concat(StringDecoder.decode(-161520351038634L, table));
                     String title = resources.getStringByName(StringDecoder.decode(-161494581234858L, table));
                     Map buttons = CollectionsUtil.mapOf(new kotlin.Pair(positive, R.string.activate));
                     // Kind19 matches Kind12's button layout, but its PairingContinuation also
                     // carries the request's detail.
                     params = new DialogParams(title, message, actions, null, null, buttons, new PairingContinuation(8, session, detail), 56);
                  } else if(Checks.areEqual(state, DispatchKind.Kind1)) {
                     String title = resources.getStringByName(StringDecoder.decode(-160687127383210L, table));
                     // Kind1 offers the DOWNLOAD option with PairingAction code 20.
                     params = new DialogParams(title, null, app.messagebox.DialogOption.DOWNLOAD, null, null, null, new PairingAction(session, 20), 122);
                  } else {
                     // A null state falls through quietly with no dialog; any other unmatched
                     // state is treated as an error.
                     if(state != null) {
                        throw new NoMatchingBranchException();
                     }
                     params = null;
                  }
               }
            }
         }
      }

      if(params != null) {
         // The dialog work runs in the view model's scope, so it is tied to the view model's
         // lifetime; this coroutine does not wait for it.
         CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DelayedRelease(request, viewModel, params, null), 3);
      }

      // Returns without suspending whether or not a dialog was launched.
      return Unit.INSTANCE;
   }
}
