package app.install;

import app.icons.PurchaseRepository;
import app.messagebox.DialogParams;
import continuation.Continuation;
import core.Unit;
import dev.valnono.adbappcontrol.R;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;
import result.ResultChecks;
import suspension.SuspendLambda;

/**
 * Buy button: asks the billing service for the pro version. A purchase that waits for its payment
 * shows the pending message; the purchase's state stays in PurchaseRepository.
 */
public final class ResetTokenContinuation extends SuspendLambda implements Function2 {

    public final AdbServiceContainer viewModel;
    public int label;

    public ResetTokenContinuation(AdbServiceContainer viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ResetTokenContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetTokenContinuation) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = ((PurchaseRepository) KoinJavaComponent.get(PurchaseRepository.class)).purchase(this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        if (PurchaseRepository.PENDING.equals(result)) {
            this.viewModel.showDialog(new DialogParams(this.viewModel.getRepository().getString(R.string.msg_purchase_pending_text),
                    this.viewModel.getRepository().getString(R.string.msg_purchase_pending_title), null, null, null, null, null, 252));
        }
        return Unit.INSTANCE;
    }
}
