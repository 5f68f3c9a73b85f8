/*
 * Runs one of five UI actions for a ViewBinder, picked by the id fixed at construction, with the
 * single argument cast to the type that action expects. The actions send a state event, show a
 * dialog through the host, post an only-pro notice through the parent model, set a loading state,
 * or handle a dialog result. The only-pro dialog uses a new handler with id 4 as its callback.
 * That id falls to the default branch, so answering that dialog positively sends the same state
 * event as id 0.
 */
package app.ui3;

import dev.valnono.adbappcontrol.R;

import app.install.UpdateViewModel;
import app.messagebox.DialogParams;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;
import app.util2.ContentTypes;
import app.icons.ResourceHelper;
import app.ui.bridge.HostContract;
import functions.Callback;
import strings.StringDecoder;
import intrinsics.Checks;
import state.EventChannel;
import state.ViewState;
import kotlin.Lazy;
import app.core.LoadingState;
import runtime.Unit;
import loading.LoadingRequest;

public final class ProActionHandler implements Callback {

    /**
     * Fixed for the life of the handler; 0 to 3 select the named cases, and any other value takes
     * the default branch.
     */
    public final int actionId;
    public final ViewBinder owner;

    public ProActionHandler(ViewBinder viewBinder, int i) {
        this.actionId = i;
        this.owner = viewBinder;
    }

    @Override
    public final Object invoke(Object unused) {
        Object unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // The Boolean is only cast, never read; any call with this id sends the state
                // event.
                Boolean bool = (Boolean) unused;
                EventChannel.send(this.owner.getState());
                return unit;
            case 1:
                DialogParams dialogParams = (DialogParams) unused;
                HostContract hostContract = this.owner.host;
                // Null parameters fail here, before showDialog is reached.
                Checks.checkNotNull(dialogParams);
                ContentTypes.showDialog(hostContract, dialogParams);
                return unit;
            case 2:
                Boolean shown = (Boolean) unused;
                ViewBinder viewBinder = this.owner;
                String string = ((ResourceHelper) ((Lazy) viewBinder.uiStateLazy).getValue()).getString(R.string.msg_only_pro_title);
                // Title and text both come from the lazily built ResourceHelper, and the callback
                // is a handler with id 4, which handles the result in the default branch.
                DialogParams dp = new DialogParams(
                        ((ResourceHelper) ((Lazy) viewBinder.uiStateLazy).getValue()).getString(R.string.msg_only_pro_text),
                        string,
                        DialogTypes.KIND_INFO,
                        null,
                        null,
                        null,
                        new ProActionHandler(viewBinder, 4),
                        120
                );
                ((UpdateViewModel) viewBinder.parentModel.get()).showDialog(dp);
                return unit;
            case 3:
                LoadingRequest loadingRequest = (LoadingRequest) unused;
                ViewState state2 = this.owner.getState();
                String t = loadingRequest.text;
                // getClass() acts as a null check: a null state throws here before any field is
                // written.
                state2.getClass();
                Checks.checkNotNullParameter(t, StringDecoder.decode(-40599841787050L, StringDecoder.table));
                Checks.checkNotNullParameter(loadingRequest.callback, StringDecoder.decode(-39659243949226L, StringDecoder.table));
                // The loading state is replaced before the text is sent, so anything reacting to
                // the event sees the new loading state.
                state2.loading = new LoadingState(t, loadingRequest.callback);
                state2.events.send(t);
                return unit;
            default:
                DialogResult dialogResult = (DialogResult) unused;
                Checks.checkNotNullParameter(dialogResult, StringDecoder.decode(-92706385022122L, StringDecoder.table));
                // Only a positive result sends the state event; any other result is ignored.
                if (Checks.matches(dialogResult.owner, DialogTypes.RESULT_POSITIVE)) {
                    EventChannel.send(this.owner.getState());
                }
                return unit;
        }
    }
}
