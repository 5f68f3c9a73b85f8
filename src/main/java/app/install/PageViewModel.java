/*
 * Holds one page's UI streams: four event flows built with the same EventFlows.create argument and
 * a MutableLiveData for messages.
 */
package app.install;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.checks.Checks;
import app.flow.EventFlow;
import app.flow.EventFlows;
import app.strings.StringDecoder;

public final class PageViewModel extends ViewModel {
    public final EventFlow pageState;
    public final MutableLiveData messageUpdates;
    public final EventFlow loadingState;
    public final EventFlow errorState;
    public final EventFlow selectionState;

    public PageViewModel(String str) {
        super();
        this.pageState = EventFlows.create(7);
        this.messageUpdates = new MutableLiveData();
        this.loadingState = EventFlows.create(7);
        this.errorState = EventFlows.create(7);
        this.selectionState = EventFlows.create(7);
        // The constructor argument is only checked for null and never kept, so a null value fails
        // construction.
        Checks.checkNotNull(str, StringDecoder.decode(-33135188626602L, StringDecoder.primaryTable));
    }

}
