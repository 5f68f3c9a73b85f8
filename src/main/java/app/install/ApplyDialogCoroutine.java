/*
 * Coroutine body that pushes a connection dialog into a ReaderViewModel. It clears the connecting
 * flag, records the dialog as the current selection, publishes it through dialogHolder, and raises
 * the connecting flag again only when the dialog's enabled value is true. It has no suspension
 * point, so one invokeSuspend call runs it to completion.
 */
package app.install;

import app.connection.ConnectionInfo;
import checks.Checks;
import continuations.Continuation;
import functions.CacheContinuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;

public final class ApplyDialogCoroutine extends BaseCoroutine implements CacheContinuation {
   public final ConnectionInfo dialog;
   public final ReaderViewModel viewModel;
   public ApplyDialogCoroutine(ReaderViewModel viewModel, ConnectionInfo dialog, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.dialog = dialog;
   }

   @Override
   public final Continuation create(Continuation continuation, Object obj) {
      return new ApplyDialogCoroutine(this.viewModel, this.dialog, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // invoke makes a fresh copy bound to the given continuation and runs it straight through,
      // returning Unit whatever invokeSuspend yields.
      ApplyDialogCoroutine applyDialogCoroutine = (ApplyDialogCoroutine) this.create(Continuation.of(obj2), (CoroutineScope)obj);
      Unit unit = Unit.INSTANCE;
      applyDialogCoroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      ReaderViewModel viewModel = this.viewModel;
      viewModel.isConnecting.setValue(Boolean.FALSE);
      ConnectionInfo dialog = this.dialog;
      viewModel.selected = dialog;
      viewModel.dialogHolder.setValue(dialog);
      Boolean enabled = this.dialog.enabled;
      // areEqual treats a null enabled value as unequal to true, so for both null and false the
      // flag stays false as set above.
      if (Checks.areEqual(enabled, true)) {
         viewModel.isConnecting.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
