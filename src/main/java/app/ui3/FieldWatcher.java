/*
 * TextWatcher shared by the input fields of ConnectionTabsFragment, with its behavior chosen by
 * mode. In mode 0 it watches a pairing code and starts pairing once a six-character code passes
 * CodeTable.lookup. In any other mode it copies the IP and local address pair into the
 * ConnectViewModel on every edit. Reading the other field's text means both view-model fields are
 * rewritten together.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import dev.valnono.adbappcontrol.R;

import app.install.ConnectViewModel;
import app.install.PairingCallback;
import app.ui.binding.ScreenBinding;
import app.icons.ScreenController;
import textutil.CodeTable;
import runtime.Checks;
import decoder.StringDecoder;

public final class FieldWatcher implements TextWatcher {
    /**
     * 0 selects the pairing-code behavior, 1 the field whose text becomes ipAddress, and any other
     * value the field whose text becomes localAddress.
     */
    public final int mode;
    public final ConnectionTabsFragment host;

    public FieldWatcher(ConnectionTabsFragment conTabsFrag, int mode) {
        this.mode = mode;
        this.host = conTabsFrag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        ConnectionTabsFragment connectionTabsFragment;
        ScreenBinding binding;
        switch(this.mode) {
            case 0:
                // Mode 0 does nothing while the text is changing. Its work happens in
                // afterTextChanged.
                return;
            case 1:
                connectionTabsFragment = this.host;
                ConnectViewModel vm = connectionTabsFragment.createBinding();
                // The edited field supplies the IP. The local address is read from the
                // ScreenController slot named fourth, so the view model always holds a matching
                // pair.
                String ip = String.valueOf(s);
                ScreenBinding screenBinding = connectionTabsFragment.binding;
                if (screenBinding == null) {
                    Checks.fail(StringDecoder.decode(-75741264202922L, StringDecoder.table));
                }
                String local = String.valueOf(((TextInputEditText) ((ScreenController) screenBinding.buttonTwo).fourth).getText());
                vm.ipAddress = ip;
                vm.localAddress = local;
                return;
            default:
                connectionTabsFragment = this.host;
                vm = connectionTabsFragment.createBinding();
                binding = connectionTabsFragment.binding;
                if (binding == null) {
                    Checks.fail(StringDecoder.decode(-82119290637482L, StringDecoder.table));
                }
                // This is the mirror of mode 1. The IP is read from the slot named third, and the
                // edited text becomes the local address.
                ip = String.valueOf(((TextInputEditText) ((ScreenController) binding.buttonTwo).third).getText());
                local = String.valueOf(s);
                vm.ipAddress = ip;
                vm.localAddress = local;
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only mode 0 acts after an edit. All other modes have already done their work in
        // onTextChanged.
        switch(this.mode) {
            case 0:
                ConnectViewModel vm = this.host.createBinding();
                String string = String.valueOf(editable);
                vm.getClass();
                String v = StringDecoder.decode(-26082852326570L, StringDecoder.table);
                // Only a code of exactly six characters is checked. Shorter or longer text is
                // ignored without any message, so partial typing stays quiet.
                if (string.length() == 6) {
                    // A six-character code that CodeTable.lookup rejects shows
                    // validation_code_error instead of starting pairing.
                    if (CodeTable.lookup(string) != null) {
                        String deciphar = StringDecoder.decode(-25992658013354L, StringDecoder.table);
                        vm.statusData.setValue(deciphar);
                        // Loading is switched on between the two status updates. The second status
                        // value is the one that remains shown.
                        vm.setLoading(true);
                        vm.statusData.setValue(StringDecoder.decode(-25988363046058L, StringDecoder.table));
                        PairingCallback pairingCallback = new PairingCallback(vm, 0);
                        // The code is handed to the pairing client along with 10000L and a
                        // PairingCallback built on this view model with mode 0.
                        vm.pairingClient().schedule(string, 10000L, pairingCallback);
                        return;
                    }
                    vm.showMessage(R.string.validation_code_error);
                    return;
                }
                return;
            default:
        }
    }
}
