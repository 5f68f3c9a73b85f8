/*
 * Sets a style Pack on the MessageRecord held by a ScreenController, then launches
 * ListLoadCoroutine in the AppsViewModel's scope with the controller's first value. Every style
 * change therefore reloads the list. The constructor dispatches ColoredStyle(0), so creating a
 * dispatcher already starts one load.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;

import app.install.AppsViewModel;
import app.install.ListLoadCoroutine;

import jobs.CoroutineHelpers;

import app.icons.ScreenController;

import app.util2.Pack;

import app.model2.ColoredStyle;
import app.model2.MessageRecord;

import text.StringDecoder;

import checks.Checks;

public final class StateDispatcher {
    /**
     * busy, timestamp and pendingCount are never read or written by this class.
     */
    public boolean busy;
    public long timestamp;
    public int pendingCount;
    public final ScreenController scope;

    public StateDispatcher(ScreenController screenController) {
        StringDecoder.decode(-188887882648746L, StringDecoder.strings);
        this.scope = screenController;
        dispatch(new ColoredStyle(0));
    }

    public final void dispatch(Pack pack) {
        ScreenController screenController = this.scope;
        // second must be a MessageRecord and third an AppsViewModel, or dispatch throws
        // ClassCastException. getClass throws NullPointerException on a null record before the
        // style is assigned.
        MessageRecord messageRecord = (MessageRecord) screenController.second;
        messageRecord.getClass();
        StringDecoder.decode(-11703301819562L, StringDecoder.fallback);
        messageRecord.style = pack;
        String str = StringDecoder.decode(-43241246674090L, StringDecoder.strings);
        Checks.requireNotNull((MessageRecord) screenController.second, str);
        AppsViewModel appsViewModel = (AppsViewModel) screenController.third;
        // Reloads the list in the view model's scope.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(appsViewModel), null, null, new ListLoadCoroutine(appsViewModel, (String) screenController.first, null), 3);
    }
}
