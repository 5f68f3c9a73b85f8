/*
 * Click handler that flips a static flag in ResultChecks and launches a coroutine in the lifecycle
 * scope that matches the new state. When the flag turns on, it first hands a DialogParams built
 * from the DialogText to the dialog host, then launches ShowPairingProgress. When it turns off, it
 * launches HidePairingProgress. Both coroutines get the binding and the shimmer state.
 */
package app.actions3;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.invalidation.InvalidationFunction;
import app.messagebox.DialogParams;
import app.shimmer.ShimmerState;

import messages.DialogText;

import databinding.MainBinding;

import coroutines.BuildersKt;

import results.ResultChecks;

public final class ToggleClickListener implements View.OnClickListener {
    public final InvalidationFunction dialogHost;
    public final DialogText device;
    public final LifecycleCoroutineScope scope;
    public final MainBinding state;
    public final ShimmerState callback;

    public ToggleClickListener(InvalidationFunction dialogHost, DialogText device, LifecycleCoroutineScope scope, MainBinding state, ShimmerState callback) {
        this.dialogHost = dialogHost;
        this.device = device;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Flip the shared toggle; switching it on also shows the dialog
        boolean z = !ResultChecks.toggleState;
        // The flag is static, so all listener instances share it. A click on any one of them
        // reverses the state the others see.
        ResultChecks.toggleState = z;
        LifecycleCoroutineScope lifecycleScope = this.scope;
        ShimmerState shimmerState = this.callback;
        MainBinding fragmentGenericListBinding = this.state;
        if (z) {
            DialogText dialogText = this.device;
            // Only the message and title are filled in here; 252 and the nulls are passed to
            // DialogParams as they are.
            DialogParams dialogParams = new DialogParams((String) dialogText.message, dialogText.title, null, null, null, null, null, 252);
            this.dialogHost.invoke(dialogParams);
            // The dialog is handed to the host before the show coroutine is launched.
            BuildersKt.launch(lifecycleScope, null, null, new ShowPairingProgress(null, fragmentGenericListBinding, shimmerState), 3);
        } else {
            BuildersKt.launch(lifecycleScope, null, null, new HidePairingProgress(null, fragmentGenericListBinding, shimmerState), 3);
        }
    }
}
