/*
 * Handles clicks on the buttons of an app row, and mode decides what happens. Mode 0 lists the
 * entry's CallRecord items as uniquely labelled items in a styled popup menu anchored on the
 * dismiss button. Selections there go through an AppActionHandler built with code 1. Mode 1 opens
 * a PopupManager menu on the action button with install, share, delete-version and delete-all
 * entries, handled by an AppActionHandler built with code 0. Any other mode only checks that its
 * inputs are non-null.
 */
package app.list2;

import app.actions4.AppActionHandler;
import app.actions4.GenericListFragment;
import app.collections.Callers;
import app.collections.IndexChecks;
import app.compat.PopupController;
import app.headers.CallRecord;
import app.icons.ResourceHelper;
import app.listeners.MenuListenerAdapter;
import app.popup.PopupMenuHelper;
import app.strings.StringDecoder;
import app.text.TextUtils2;
import app.theme.PopupContext;
import app.ui.MessageConfig;
import app.ui.NoOpPolicy;
import app.ui.NullPolicy;
import app.ui.PassthroughPolicy;
import app.ui.PopupManager;
import app.ui.ImmediatePolicy;
import app.ui.binding.ItemViewHolder;
import app.ui.bridge.ComponentBridge;
import app.util.Checks;
import appdata.AppEntry;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import java.util.ArrayList;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 for the record popup, 1 for the action menu, any other value for
     * null checks only.
     */
    public final int mode;
    public final ItemViewHolder binding;
    public final DownloadJob host;
    public final AppEntry item;

    public MenuClickListener(DownloadJob job, ItemViewHolder vh, AppEntry app, int i) {

        this.mode = i;
        this.host = job;
        this.binding = vh;
        this.item = app;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                DownloadJob list2 = host;
                MaterialButton button = (MaterialButton) binding.dismissButton;

                String[] items = StringDecoder.pool;

                StringDecoder.decode(-110504729496746L, items);
                ComponentBridge presenter = list2.bridge;
                // Dereferences the bridge, so a null bridge fails here with NullPointerException
                // before any label is built.
                presenter.getClass();

                StringDecoder.decode(-76883725503658L, items);
                StringDecoder.decode(-75968897469610L, items);
                ArrayList messages = new ArrayList();

                // item.items is treated as a list of CallRecord, and each record yields exactly
                // one label, so the menu keeps the records' order.
                for (CallRecord callHeader : (ArrayList<CallRecord>) item.items) {

                    String name = callHeader.value;

                    String label = name + StringDecoder.decode(-75947422633130L, items) + callHeader.timestamp + ")";
                    // The counter restarts at 1 for each record. With three records sharing value
                    // and timestamp, the first keeps the plain label and the second gets suffix 1.
                    // The third finds suffix 1 taken and moves on to 2.
                    int nameIndex = 1;

                    // Append a counter until the label is unique in the list
                    while (messages.contains(label)) {
                        label = callHeader.value + StringDecoder.decode(-76003257207978L, items) + callHeader.timestamp
                                + StringDecoder.decode(-75990372306090L, items) + nameIndex + ")";
                        ++nameIndex;
                    }

                    messages.add(label);
                }

                // Popup selections go to this handler, built on the bridge's target fragment with
                // code 1 and wrapped below in a MenuListenerAdapter with code 3.
                AppActionHandler action = new AppActionHandler((GenericListFragment) presenter.target, item, 1);
                StringDecoder.decode(-166489628200106L, items);
                StringDecoder.decode(-165574800166058L, items);
                StringDecoder.decode(-165549030362282L, items);
                // Wraps the button's context in the PopupPrimaryNoDividers style so the popup menu
                // takes that theme.
                PopupContext styledWrapper = new PopupContext(button.getContext(), R.style.PopupPrimaryNoDividers);

                PopupMenuHelper popupMenu = new PopupMenuHelper(styledWrapper, button);
                int index = 0;

                for (Object msg : messages) {

                    int next = index + 1;
                    // index goes negative only if the counter has wrapped past Integer.MAX_VALUE,
                    // and then the loop ends with an exception.
                    if (index < 0) {

                        IndexChecks.throwOverflow();
                        throw null;
                    }

                    // Each item id equals the label's position in messages (group 0, order 0), so
                    // ids run 0, 1, 2 in record order.
                    popupMenu.menu.add(0, index, 0, (String) msg);
                    index = next;
                }

                popupMenu.callback = new MenuListenerAdapter(action, 3);
                PopupController helper = popupMenu.popupHelper;

                // Show the popup unless it is already visible; it needs an anchor view
                if (!helper.isShowing()) {
                    if (helper.anchor == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    helper.showPopup(0, 0, false, false);
                }
                break;

            case 1:
                DownloadJob list = host;
                MaterialButton control = binding.actionButton;

                String[] iife = StringDecoder.pool;

                StringDecoder.decode(-110775312436394L, iife);
                ComponentBridge communicator = list.bridge;
                communicator.getClass();

                StringDecoder.decode(-75930242763946L, iife);
                StringDecoder.decode(-75908767927466L, iife);
                // The bridge's target must be a GenericListFragment. It supplies the context, the
                // resource helper and the owner of the handler.
                GenericListFragment navigator = (GenericListFragment) communicator.target;
                Context context1 = navigator.getContext();

                StringDecoder.decode(-76093451521194L, iife);
                ResourceHelper orNull = navigator.getRepository2();

                StringDecoder.decode(-158977730399402L, iife);
                // The resource helper must be non-null, because every menu title below is read
                // from it.
                Checks.checkNotNull(orNull, StringDecoder.decode(-159012090137770L, iife));
                AppActionHandler table = new AppActionHandler(navigator, item, 0);
                StringDecoder.decode(-158999205235882L, iife);
                StringDecoder.decode(-158909010922666L, iife);
                StringDecoder.decode(-158887536086186L, iife);
                PopupManager absMessage = new PopupManager(context1, control);
                // Subtitle for the install entry: a default from StringDecoder, replaced by the
                // matching record's value when one is found.
                String color = StringDecoder.decode(-158921895824554L, iife);
                // Looks up the record for item.position among item.items. A null result keeps the
                // default subtitle.
                CallRecord callRecord = (CallRecord) Callers.findRecord(item.position, item.items);

                if (callRecord != null) {
                    color = callRecord.value;

                    // Long values are shortened. A 20-character value keeps its first 15
                    // characters and gets a trailing ellipsis character, while a value of exactly
                    // 16 characters is kept whole.
                    if (color.length() > 16) {
                        String label = color.substring(0, 15);
                        Checks.require(label, StringDecoder.decode(-158917600857258L, iife));
                        StringBuilder builder = new StringBuilder();
                        builder.append(TextUtils2.ellipsize(label).toString());
                        builder.append('\u2026');
                        color = builder.toString();
                    }
                }

                MessageConfig[] items2 = new MessageConfig[1];
                absMessage.shown = false;
                PassthroughPolicy passthroughPolicy = PassthroughPolicy.INSTANCE;

                MessageConfig config = new MessageConfig(
                        passthroughPolicy,
                        R.drawable.baseline_save_alt_24,
                        orNull.getString(R.string.action_install),
                        color,
                        false,
                        false,
                        0,
                        496
                );

                items2[0] = config;
                // Entries are added in this order: install, share, a default entry from
                // addDefault, delete this version, delete all.
                absMessage.addItems(items2);
                MessageConfig config2 = new MessageConfig(NoOpPolicy.INSTANCE, R.drawable.share_variant_outline, orNull.getString(R.string.action_share), null, false, false, 0, 504);
                absMessage.addItems(config2);
                absMessage.addDefault();
                MessageConfig config3 = new MessageConfig(ImmediatePolicy.INSTANCE, R.drawable.outline_close_24, orNull.getString(R.string.library_app_menu_delete_version), null, false, false, 0, 504);
                absMessage.addItems(config3);
                MessageConfig config4 = new MessageConfig(NullPolicy.INSTANCE, R.drawable.outline_delete_24, orNull.getString(R.string.library_app_menu_delete_all), null, false, false, 0, 376);
                absMessage.addItems(config4);
                // Passes the app's label and the code-0 handler to buildPopup, then calls
                // addDefault on what it returns.
                absMessage.buildPopup(item.label, table).addDefault();
                break;

            default:
                // Any other mode only checks that the card layout, the bridge and the entry are
                // non-null, and takes no other action here.
                ComponentBridge bridge = host.bridge;
                CardView loader = (CardView) binding.cardLayout;

                String[] pool = StringDecoder.pool;

                Checks.require(loader, StringDecoder.decode(-110659348319402L, pool));
                bridge.getClass();

                StringDecoder.decode(-75973192436906L, pool);
                String paramName = StringDecoder.decode(-75882998123690L, pool);
                Checks.checkNotNull(item, paramName);
        }
    }
}
