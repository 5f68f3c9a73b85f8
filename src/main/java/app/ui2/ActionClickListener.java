/*
 * Dispatches clicks from an item's header views to one of several actions, chosen by the integer
 * code the listener was built with, so one class serves several buttons. Codes 0 and 1 act on the
 * header or the view model directly. Codes 2 to 5, and any other code, first read the holder's
 * current selection and do nothing when it, or the part of it they need, is null. Results go out
 * through the owning fragment's view model, a popup manager, a message poster, the clipboard or a
 * dialog.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import app.actions3.MessagePoster;

import app.text.CalculationUtils;

import app.install.BitmapEntry;
import app.install.AppsViewModel;

import app.keyset.holder.MultiPurposeHolder;

import app.messagebox.DialogParams;

import app.model2.MessageRecord;

import app.ui.PopupManager;

import app.ui.binding.MainBinding;

import app.ui3.AppListFragment;
import app.ui3.FilterOwner;

import app.util2.ContentTypes;

import app.uri.UriNameResolver;

import app.strings.StringDecoder;

import app.checks.Checks;

/**
 * Each instance keeps the holder and reads its fields at click time, not at construction, so a
 * selection set after binding is still seen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ItemViewHolder owner;

    public ActionClickListener(ItemViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each return from their own case; every other code falls through the switch
        // to the description dialog at the end.
        switch(this.action) {
            case 0: {
                View infoLayout = ((MainBinding) this.owner.item.headerView).infoLayout;
                Checks.checkNotNullValue(infoLayout, StringDecoder.decode(-192633094130858L, StringDecoder.strings));
                // Toggles between VISIBLE (0) and GONE (8): a visible info layout becomes gone,
                // and a gone or invisible one becomes visible.
                infoLayout.setVisibility(infoLayout.getVisibility() == 0 ? 8 : 0);
                return;
            }
            case 1: {
                // Clears the selected package through the fragment's view model, with no selection
                // check.
                this.owner.callbacks.owner.createBinding().clearSelectedPackage();
                return;
            }
            case 2: {
                ItemViewHolder holder = this.owner;
                BitmapEntry selection = holder.selection;
                if(selection != null) {
                    MessageRecord record = selection.app;
                    if(record != null) {
                        // The first header button is passed to the popup manager together with the
                        // fragment's context.
                        MaterialButton button = ((MainBinding) holder.item.headerView).firstButton;
                        StringDecoder.decode(-192564374654122L, StringDecoder.strings);
                        FilterOwner callbacks = holder.callbacks;
                        callbacks.getClass();
                        StringDecoder.decode(-75689724595370L, StringDecoder.strings);
                        String paramName = StringDecoder.decode(-75668249758890L, StringDecoder.strings);
                        String key = record.key;
                        // The record key is checked against the decoded parameter name before it
                        // is used for the quick actions.
                        Checks.checkParameter(key, paramName);
                        AppListFragment fragment = callbacks.owner;
                        AppsViewModel viewModel = fragment.createBinding();
                        Context context = fragment.requireContext();
                        StringDecoder.decode(-75616710151338L, StringDecoder.strings);
                        viewModel.showQuickActions(key, new PopupManager(context, button));
                    }
                }

                return;
            }
            case 3: {
                ItemViewHolder holder = this.owner;
                BitmapEntry selection = holder.selection;
                if(selection != null) {
                    MultiPurposeHolder installer = selection.banner;
                    if(installer != null) {
                        Context context = holder.context;
                        // The shown text fills the installed-by string resource with the
                        // installer's tertiary value, a decoded separator, its primary value and a
                        // closing ')'; false is passed as the second showMessage argument.
                        new MessagePoster(context).showMessage(holder.getPresenter().formatString(R.string.app_detail_installed_by, CalculationUtils.join(new StringBuilder().append((String) installer.tertiary).append(StringDecoder.decode(-192826367659178L, StringDecoder.strings)), (String) installer.primary, ')')), false);
                    }
                }

                return;
            }
            case 4: {
                ItemViewHolder holder = this.owner;
                BitmapEntry selection = holder.selection;
                if(selection != null) {
                    MessageRecord record = selection.app;
                    if(record != null) {
                        FilterOwner callbacks = holder.callbacks;
                        callbacks.getClass();
                        String paramName = StringDecoder.decode(-75805688712362L, StringDecoder.strings);
                        String key = record.key;
                        Checks.checkParameter(key, paramName);
                        // Opens the settings for the selected record's key through the fragment's
                        // view model.
                        callbacks.owner.createBinding().openAppSettings(key);
                    }
                }

                return;
            }
            case 5: {
                ItemViewHolder holder = this.owner;
                BitmapEntry selection = holder.selection;
                if(selection != null) {
                    MessageRecord record = selection.app;
                    if(record != null) {
                        Integer code = record.count;
                        String text;
                        // A count of 42, for example, is copied as "42"; a null count copies a
                        // decoded fallback string instead.
                        if(code == null || (text = String.valueOf(code.intValue())) == null) {
                            text = StringDecoder.decode(-192813482757290L, StringDecoder.strings);
                        }

                        UriNameResolver.copyToClipboard(holder.context, text);
                    }
                }

                return;
            }
        }

        ItemViewHolder holder = this.owner;
        BitmapEntry selection = holder.selection;
        if(selection != null) {
            MessageRecord record = selection.app;
            if(record != null) {
                // The dialog carries the record's title and description; the other slots are null.
                DialogParams params = new DialogParams(record.title, record.description, null, null, null, null, null, 252);
                FilterOwner callbacks = holder.callbacks;
                callbacks.getClass();
                StringDecoder.decode(-75754149104810L, StringDecoder.strings);
                // The dialog is shown on the owning fragment.
                ContentTypes.show(callbacks.owner, params);
            }
        }

        return;
    }
}
