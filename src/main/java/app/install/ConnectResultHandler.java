/*
 * Receives the outcome of a connection attempt started by ConnectViewModel.connect, and keeps the
 * host and port that attempt used. The HEADER category leads to a follow-up dispatch. Depending on
 * the known candidates, the age of a cached entry and the stored option, that dispatch runs at
 * once, after a path check, or from an info dialog's callback. The ITEM, FOOTER and DIVIDER
 * categories each post an error message and then clear the loading flag. Any other category throws
 * CryptoException.
 */
package app.install;

import app.actions2.DispatchLambda;
import app.cleanup.NativeAccessChecker;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.prefs.PrefsStore;
import callbacks.CacheContinuation;
import checks.Checks;
import core.Unit;
import dev.valnono.adbappcontrol.R;
import discovery.Candidate;
import errors.CryptoException;
import java.util.Iterator;
import java.util.List;
import logging.ErrorLog;
import options.DefaultOption;
import options.OptionHolder;
import setupcontract.Timed;
import strings.StringDecoder;
import ui.BaseCategory;
import ui.Section;

/**
 * Result handler for ConnectViewModel.connect.
 */
public final class ConnectResultHandler implements CacheContinuation {
    public final int port;
    public final ConnectViewModel viewModel;
    public final String host;

    public ConnectResultHandler(String str, int i, ConnectViewModel connectViewModel) {
        this.host = str;
        this.port = i;
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseCategory baseCategory = (BaseCategory) obj;
        String str = (String) obj2;
        String[] strings = StringDecoder.table;
        Checks.checkNotNull(baseCategory, StringDecoder.decode(-25773614681258L, strings));
        StringBuilder sb = new StringBuilder();
        ErrorLog.log(sb.append(StringDecoder.decode(-25812269386922L, strings)).append(this.host).append(':').append(this.port).append(StringDecoder.decode(-24820131941546L, strings)).append(baseCategory).toString());
        // Only this branch leaves the loading flag as it is; the error branches below clear it
        // after posting their message.
        if (baseCategory.equals(Section.HEADER)) {
            // A null second argument is replaced only for the cache lookup and the callbacks;
            // DispatchLambda still receives the raw value, null included.
            String str2 = str == null ? StringDecoder.decode(-24867376581802L, strings) : str;
            DispatchLambda dispatchLambda = new DispatchLambda(3, this.viewModel, str);
            List value = (List) this.viewModel.candidates.getValue();
            Candidate match = null;
            if (value != null) {
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    Candidate candidate = (Candidate) it.next();
                    if (!Checks.sameValue(candidate.address, this.host)) {
                        continue;
                    }
                    this.viewModel.getTcpipState();
                    // Same host on the default adb port or on the port the TCP/IP state reports
                    if (candidate.code == 5555 || candidate.code == this.viewModel.getTcpipState().resolveUid()) {
                        match = candidate;
                        break;
                    }
                }
            }
            if (match != null) {
                dispatchLambda.invoke();
            } else {
                NativeAccessChecker tcpipState = this.viewModel.getTcpipState();
                StringDecoder.decode(-43992865950890L, StringDecoder.keyTable);
                Timed timed = tcpipState.cache.get(str2);
                // With no cache entry for this key, or an entry aged 30000 or less, the dispatch
                // runs directly; only an older entry goes on to the option check.
                if (timed != null && timed.getAge() > 30000) {
                    // The stored option picks the route. DEFAULT runs the path check, whose
                    // callback carries the dispatch. VALUE shows the enable-TCP/IP info dialog
                    // with the same kind of callback. Any other option dispatches at once.
                    if (Checks.sameValue(((PrefsStore) tcpipState.prefs).findOption(), OptionHolder.DEFAULT)) {
                        TcpipEnableCallback tcpipEnableCallback = new TcpipEnableCallback(this.viewModel, str2, dispatchLambda, this.host, this.port);
                        tcpipState.checkPath(str2, tcpipEnableCallback);
                    } else if (Checks.sameValue(((PrefsStore) tcpipState.prefs).findOption(), DefaultOption.VALUE)) {
                        ConnectViewModel connectViewModel = this.viewModel;
                        String string = connectViewModel.getRepository().getString(R.string.msg_enable_tcpip_text);
                        int i = R.string.msg_enable_tcpip_title;
                        connectViewModel.showDialog(new DialogParams(string, connectViewModel.getRepository().getString(i), DialogTypes.KIND_INFO, null, null, null, new TcpipEnableCallback(dispatchLambda, connectViewModel, str2, this.host, this.port), 120));
                    } else {
                        dispatchLambda.invoke();
                    }
                } else {
                    dispatchLambda.invoke();
                }
            }
        } else {
            if (baseCategory.equals(Section.ITEM)) {
                this.viewModel.showMessage(R.string.connection_error);
            } else if (baseCategory.equals(Section.FOOTER)) {
                ConnectViewModel connectViewModel2 = this.viewModel;
                connectViewModel2.messageValue.setValue(connectViewModel2.getRepository().getStringByName(StringDecoder.decode(-24863081614506L, strings)));
            } else if (baseCategory.equals(Section.DIVIDER)) {
                this.viewModel.showMessage(R.string.connection_error_not_paired);
            } else {
                throw new CryptoException();
            }
            // Reached only after one of the three error messages has been posted, so the loading
            // indicator stops after the user has been told why.
            this.viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }

}
