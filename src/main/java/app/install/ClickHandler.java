/*
 * Handles one callback in one of four ways chosen by switchId, each acting on the owning
 * AppsViewModel with the stored tag. Ids 0 and 2 take a dialog result and act only when
 * TextCompatUtils.isSpecialType accepts it. Id 0 then launches a ConfirmActionCoroutine in the
 * view-model scope, and id 2 posts a DialogRequest whose handler is a new ClickHandler with id 3.
 * Id 1 treats the input as an index into the device's user list, and any other id, including 3,
 * applies the action directly.
 */
package app.install;

public final class ClickHandler implements CoroutineCallbacks.Callback {
    public final int switchId;
    public final AppsViewModel owner;
    public final String tag;

    public ClickHandler(AppsViewModel owner, String tag, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object handle(Object o) {
        Object unit = core.Unit.INSTANCE;
        String s_loc = this.tag;
        AppsViewModel ownerPtr = this.owner;
        switch (this.switchId) {
            case 0: {
                app.messagebox.DialogResult result = (app.messagebox.DialogResult) o;
                runtime.Checks.checkNotNull(result, strings.StringDecoder.decode(-39281286827178L, strings.StringDecoder.keys));
                if (app.text.compat.TextCompatUtils.isSpecialType(result)) {
                    // The null context and start arguments, marked by the mask 3, fall back to
                    // their defaults, so the coroutine runs in the view-model scope's own context.
                    coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ownerPtr), null, null, new ConfirmActionCoroutine(ownerPtr, s_loc, null), 3);
                }
                return unit;
            }
            case 1: {
                // The Integer input selects a user from the repository's list for this device
                // serial; when no Status comes back for that index, nothing is launched.
                ui.Status status = (ui.Status) indexing.Callers.getOrNull((Integer) o, ownerPtr.userRepository.getUsers(ownerPtr.deviceSerial));
                if (status != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = coroutines.Dispatchers.DEFAULT;
                    // Unlike id 0, this coroutine runs in a scope created from the IO scheduler
                    // rather than the view-model scope, and it carries the chosen user's code.
                    coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(schedulers.IoScheduler.INSTANCE), null, null, new UserActionCoroutine(ownerPtr, s_loc, status.code, null), 3);
                }
                return unit;
            }
            case 2: {
                app.messagebox.DialogResult result = (app.messagebox.DialogResult) o;
                String[] keys = strings.StringDecoder.keys;
                runtime.Checks.checkNotNull(result, strings.StringDecoder.decode(-35523190443178L, keys));
                if (app.text.compat.TextCompatUtils.isSpecialType(result)) {
                    // Ask for confirmation; the answer comes back through switch id 3.
                    ClickHandler handler = new ClickHandler(ownerPtr, s_loc, 3);
                    strings.StringDecoder.decode(-134668215504042L, keys);
                    prompts.DialogRequest request = new prompts.DialogRequest(strings.StringDecoder.decode(-134560841321642L, keys), 101, handler);
                    ownerPtr.getClass();
                    strings.StringDecoder.decode(-24644038282410L, keys);
                    // Setting the LiveData value hands the request, with code 101 and the id-3
                    // handler, to whatever observes dialogRequests.
                    ownerPtr.dialogRequests.setValue(request);
                }
                return unit;
            }
            default: {
                ((Boolean) o).booleanValue();
                AppsViewModel.applyAction(ownerPtr, s_loc);
                return unit;
            }
        }
    }
}
