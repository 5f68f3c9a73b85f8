/*
 * Produces the lazily built helpers and actions of an app-list fragment, picking what call()
 * returns from the index given at construction. Indices 0 to 2 build view helpers from the
 * fragment's SheetBinding and a ResourceHelper obtained through a DependencySupplier. They yield
 * an InstallFormController whose callback is another instance with index 5, an ItemViewHolder with
 * a FilterOwner, and a LayoutHolder around the list layout. Indices 3 and 4 read the fragment's
 * packageName and searchQuery, while 5 and above run navigation or reload actions returning Unit.
 * Branches that read the binding or these strings throw through throwUninitialized while they are
 * null.
 */
package app.ui3;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import adb.pairing.IndexedValueSupplier;
import app.icons.ResourceHelper;
import app.keyset.holder.MultiPurposeHolder;
import app.ui.binding.SheetBinding;
import app.ui2.InstallFormController;
import app.ui2.ItemViewHolder;
import app.ui2.LayoutHolder;
import core.Unit;
import app.callbacks.Factory;
import results.ResultChecks;
import runtime.Checks;
import strings.StringDecoder;

public final class ScreenStateProvider implements Factory {
    public final int switchIndex;
    public final AppListFragment owner;

    public ScreenStateProvider(AppListFragment appListFragment, int i) {
        this.switchIndex = i;
        this.owner = appListFragment;
    }

    @Override
    public final Object call() {
        String[] strArr = StringDecoder.table;
        AppListFragment appListFragment = this.owner;
        switch (this.switchIndex) {
            case 0: {
                // This instance with index 5 becomes the controller's callback; when called, it
                // navigates to a fixed destination.
                ScreenStateProvider navigateAction = new ScreenStateProvider(appListFragment, 5);
                SheetBinding binding = appListFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-89154447068330L, strArr));
                    throw null;
                }
                MaterialButton button = (MaterialButton) ((MultiPurposeHolder) binding.refreshLayout).primary;
                StringDecoder.decode(-89188806806698L, strArr);
                SheetBinding binding2 = appListFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-89124382297258L, strArr));
                    throw null;
                }
                EditText editText = (EditText) ((MultiPurposeHolder) binding2.refreshLayout).secondary;
                StringDecoder.decode(-89296180989098L, strArr);
                SheetBinding binding3 = appListFragment.binding;
                if (binding3 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-89326245760170L, strArr));
                    throw null;
                }
                CardView cardView = (CardView) ((MultiPurposeHolder) binding3.refreshLayout).tertiary;
                StringDecoder.decode(-89223166545066L, strArr);
                // Cases 0 to 2 each create a fresh DependencySupplier with index 1 to fetch the
                // ResourceHelper.
                ResourceHelper resourceHelper = ((ResourceHelper) new DependencySupplier(1, appListFragment).get());
                return new InstallFormController(navigateAction, button, editText, cardView, resourceHelper, new IndexedValueSupplier(24));
            }
            case 1: {
                // requireContext throws when the fragment is not attached, so this case only works
                // while it is.
                Context context = appListFragment.requireContext();
                StringDecoder.decode(-89236051446954L, strArr);
                SheetBinding binding = appListFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-89356310531242L, strArr));
                    throw null;
                }
                return new ItemViewHolder(context, binding, ((ResourceHelper) new DependencySupplier(1, appListFragment).get()), new FilterOwner(appListFragment));
            }
            case 2: {
                ResourceHelper resourceHelper = ((ResourceHelper) new DependencySupplier(1, appListFragment).get());
                SheetBinding binding = appListFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-89390670269610L, strArr));
                    throw null;
                }
                StringDecoder.decode(-89562468961450L, strArr);
                return new LayoutHolder(resourceHelper, (LinearLayout) binding.listLayout);
            }
            case 3:
                // Case 3 returns the raw package name, and case 4 combines it with the search
                // query through ResultChecks.lookup; both require the values to be set before
                // call().
                String str = appListFragment.packageName;
                if (str != null) {
                    return str;
                }
                Checks.throwUninitialized(StringDecoder.decode(-89489454517418L, strArr));
                throw null;
            case 4:
                String str2 = appListFragment.packageName;
                if (str2 == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-88587511385258L, strArr));
                    throw null;
                }
                String str3 = appListFragment.searchQuery;
                if (str3 != null) {
                    return ResultChecks.lookup(str2, str3);
                }
                Checks.throwUninitialized(StringDecoder.decode(-88617576156330L, strArr));
                throw null;
            case 5:
                appListFragment.createBinding().navigate(StringDecoder.decode(-89240346414250L, strArr));
                return Unit.INSTANCE;
            // Any index above 5 reloads the app list.
            default:
                appListFragment.loadAppList();
                return Unit.INSTANCE;
        }
    }
}
