/*
 * View model that checks for pending purchases. The constructor resolves its dependencies through
 * the injector, keeps only the purchase repository, and launches UpdateGateContinuation in the
 * view model scope. checkPurchase is a hand-written suspend function: it asks the repository
 * whether a purchase is pending, shows a dialog when it is, and reports the outcome as a Boolean.
 */
package app.install;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.base.LazyValue;
import app.checks.Checks;
import app.coroutines.BaseContinuation;
import app.di.Injector;
import app.errors.CryptoException;
import app.icons.LicenseChecker;
import app.icons.PurchaseRepository;
import app.icons.PurchaseResult;
import app.icons.PurchaseResults;
import app.icons.ResourceHelper;
import app.messagebox.DialogParams;
import app.result.ResultChecks;
import app.scope.CoroutineBuilders;
import app.prefs2.PrefsHolder;
import app.state.StateHolder;
import app.storage.StorageRepository;
import app.strings.StringDecoder;
import dev.valnono.adbappcontrol.R;

public final class ProViewModel extends UpdateViewModel {
    public final Object purchaseState;
    public final MutableLiveData purchaseUpdates;

    public ProViewModel() {
        Injector.inject(PrefsHolder.class, null, null, 6);
        this.purchaseState = Injector.inject(PurchaseRepository.class, null, null, 6);
        new StateHolder() {};
        this.purchaseUpdates = new MutableLiveData();
        // getRepository must return non-null here, or the check below throws during construction.
        ResourceHelper repository = getRepository();
        StringDecoder.decode(-18884487138474L, StringDecoder.primaryTable);
        StringDecoder.decode(-19094940535978L, StringDecoder.primaryTable);
        Checks.checkNotNull(repository, StringDecoder.decode(-167902672440490L, StringDecoder.primaryTable));
        StringDecoder.decode(-167829657996458L, StringDecoder.primaryTable);
        Injector.inject(StorageRepository.class, null, null, 6);
        Injector.inject(LicenseChecker.class, null, null, 6);
        StringDecoder.decode(-43821067259050L, StringDecoder.primaryTable);
        // Launching in viewModelScope ties the gate coroutine's lifetime to this view model.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateGateContinuation(this, null), 3);
    }

    public final Object checkPurchase(kotlin.coroutines.Continuation continuation) {
        ContinuationWrapper wrapper;
        label:
        {
            // Reuse the caller's continuation when it was created by this method
            if (continuation instanceof ContinuationWrapper) {
                wrapper = (ContinuationWrapper) continuation;
                int flags = wrapper.flags;
                // A set sign bit means this wrapper is re-entering the method. Clearing it
                // restores the stored state: for example, 0x80000001 minus Integer.MIN_VALUE gives
                // 1, the post-checkPending state. Without the bit, a new wrapper is made so the
                // caller's continuation is not reused.
                if ((flags & 0x80000000) != 0) {
                    wrapper.flags = flags - Integer.MIN_VALUE;
                    break label;
                }
            }
            wrapper = new ContinuationWrapper(this, continuation);
        }
        Object result = wrapper.result;
        int flags = wrapper.flags;
        if (flags == 0) {
            ResultChecks.throwOnFailure(result);
            // flags 1 records that checkPending was called, so a resumed call goes straight to
            // reading the result.
            wrapper.flags = 1;
            result = ((PurchaseRepository) ((kotlin.Lazy) purchaseState).getValue()).checkPending(wrapper);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (flags != 1) {
            throw new IllegalStateException(StringDecoder.decode(-42996433538218L, StringDecoder.primaryTable));
        } else {
            ResultChecks.throwOnFailure(result);
        }
        {
            PurchaseResult purchaseResult = (PurchaseResult) result;
            if (Checks.areEqual(purchaseResult, PurchaseResults.PENDING)) {
                String title = getRepository().getString(R.string.msg_purchase_pending_title);
                String text = getRepository().getString(R.string.msg_purchase_pending_text);
                showDialog(new DialogParams(text, title, null, null, null, null, null, 252));
                // TRUE tells the caller a purchase is pending and the dialog has been shown.
                return Boolean.TRUE;
            }
            if (!Checks.areEqual(purchaseResult, PurchaseResults.NOT_PENDING)) {
                // Any result other than PENDING or NOT_PENDING throws CryptoException instead of
                // returning.
                throw new CryptoException();
            }
            return Boolean.FALSE;
        }
    }

}
