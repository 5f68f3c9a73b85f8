/*
 * Runs one of several fragment callbacks, chosen by the kind fixed at construction; invoke casts
 * its argument to whatever that kind expects. All kinds act on the same GenericListFragment and
 * its state: the adapter, the view binding, the lazily created UI state and the view model
 * returned by createBinding(). Kind 7 opens a popup menu whose item clicks come back through a new
 * handler of kind 4, which maps them to sort modes. Kinds that touch the binding need the
 * fragment's view to exist, because a null binding fails its not-null check.
 */
package app.actions4;

import app.actions3.MessagePoster;
import app.actions3.ViewTransitions;

import app.teldafen.LibraryImportCoroutine;
import app.teldafen.LibraryViewModel;
import app.teldafen.ViewKey;

import app.keyset.holder.MultiPurposeHolder;

import app.list2.MultiViewAdapter;

import app.model2.Mode;
import app.model2.ModeSet;

import adb.pairing.IndexedValueSupplier;

import appdata.AppEntry;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.valnono.adbappcontrol.R;

import install.InstallState;
import install.InstallStateItem;
import app.pkginfo.PackageInfo2;

import keys.KeyResolver;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineBuilders;

import text.StringDecoder;

import errors.ErrorLog;

import uris.UriNameResolver;

import bindings.FragmentGenericListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lists.ListCallback;
import lists.ListState;

import events.EventChannel;

import scheduling.CoroutineContextHolder;
import scheduling.DispatcherSet;

public final class MainActionHandler implements CoroutineCallbacks.Callback {

    /**
     * Selects the branch in invoke; values 0 to 10 have their own cases, and any other value takes
     * the default branch, which expects a List.
     */
    public final int kind;

    public final GenericListFragment fragment;

    public MainActionHandler(GenericListFragment genericListFragment, int i) {
        this.kind = i;
        this.fragment = genericListFragment;
    }

    // Each kind is a separate callback of the fragment; all of them return Unit.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GenericListFragment genericListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AppEntry appEntry = (AppEntry) obj;
                MultiViewAdapter adapter = genericListFragment.adapter;
                // With no adapter, the entry is ignored and nothing is removed.
                if (adapter != null) {
                    Intrinsics.checkNotNull(appEntry);
                    StringDecoder.decode(-136167159090346L, StringDecoder.strings);
                    ListState listState = adapter.listState;
                    Iterable items = listState.items;
                    Intrinsics.checkNotNullExpressionValue(items, StringDecoder.decode(-136145684253866L, StringDecoder.strings));
                    // Finds the shown entry with the same label and removes it from the list.
                    Object match = null;
                    for (Object item : items) {
                        if (Intrinsics.areEqual(((AppEntry) item).label, appEntry.label)) {
                            match = item;
                            break;
                        }
                    }
                    AppEntry appEntry2 = (AppEntry) match;
                    if (appEntry2 != null) {
                        // The match is found by comparing labels but located by indexOf, which
                        // uses equals; if equals does not match the found object, indexOf is -1
                        // and nothing is removed.
                        int indexOf = listState.items.indexOf(appEntry2);
                        if (indexOf >= 0) {
                            // Removes exactly one item, starting at the found index, through the
                            // adapter's updater so the list view is notified.
                            adapter.updater.remove(appEntry2, indexOf, 1);
                            return unit;
                        }
                    }
                    return unit;
                }
                return unit;
            case 1:
                PackageInfo2 packageInfo2 = (PackageInfo2) obj;
                KeyResolver pageSize = GenericListFragment.DEFAULT_PAGE_SIZE;
                Context requireContext = genericListFragment.requireContext();
                StringDecoder.decode(-76617437531306L, StringDecoder.strings);
                // The toast is shown before the event is sent, so the user sees it even if sending
                // or installing takes time.
                new MessagePoster(requireContext).showMessage(genericListFragment.getResources().getString(R.string.installation_started_toast), false);
                // Getting the value of uiStateLazy creates the UI state on first use; the package
                // info then goes to its event channel, and a null package info throws at the check
                // below.
                app.events.EventChannel events = ((app.teldafen.UpdateState) genericListFragment.uiStateLazy.getValue()).events;
                Intrinsics.checkNotNull(packageInfo2);
                events.send(packageInfo2);
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                KeyResolver pageSize2 = GenericListFragment.DEFAULT_PAGE_SIZE;
                ((app.teldafen.UpdateState) genericListFragment.uiStateLazy.getValue()).events.send(new InstallStateItem(InstallState.initial));
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                KeyResolver pageSize3 = GenericListFragment.DEFAULT_PAGE_SIZE;
                GenericListFragment genericListFragment2 = this.fragment;
                genericListFragment2.getClass();
                String[] array = StringDecoder.strings;
                // ActivityNotFoundException is caught before the general Exception so it gets its
                // own branch; other failures are logged first, and both paths show the same
                // no-file-manager message.
                try {
                    genericListFragment2.secondaryFlow.run(null);
                    return unit;
                } catch (ActivityNotFoundException e) {
                    Context requireContext2 = genericListFragment2.requireContext();
                    StringDecoder.decode(-77343287004330L, array);
                    MessagePoster poster = new MessagePoster(requireContext2);
                    String message = genericListFragment2.getString(R.string.no_file_manager_activity);
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(-77257387658410L, array));
                    poster.showMessage(message, true);
                    return unit;
                } catch (Exception e) {
                    ErrorLog.log(e);
                    Context requireContext3 = genericListFragment2.requireContext();
                    StringDecoder.decode(-77467841055914L, array);
                    MessagePoster poster = new MessagePoster(requireContext3);
                    String message = genericListFragment2.getString(R.string.no_file_manager_activity);
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(-77381941709994L, array));
                    poster.showMessage(message, true);
                    return unit;
                }
            case 4:
                MenuItem menuItem = (MenuItem) obj;
                KeyResolver pageSize4 = GenericListFragment.DEFAULT_PAGE_SIZE;
                Intrinsics.checkNotNullParameter(menuItem, StringDecoder.decode(-76965329882282L, StringDecoder.strings));
                int itemId = menuItem.getItemId();
                // Name, date and size menu items map to ModeSet SLOW, FAST and OFF; any other item
                // id returns without changing the order.
                if (itemId == R.id.menu_sort_name) {
                    genericListFragment.applySortOrder(ModeSet.SLOW);
                } else if (itemId == R.id.menu_sort_date) {
                    genericListFragment.applySortOrder(ModeSet.FAST);
                } else if (itemId == R.id.menu_sort_size) {
                    genericListFragment.applySortOrder(ModeSet.OFF);
                } else {
                    return unit;
                }
                return unit;
            case 5:
                Iterable iterable = (List) obj;
                KeyResolver pageSize11 = GenericListFragment.DEFAULT_PAGE_SIZE;
                Intrinsics.checkNotNullParameter(iterable, StringDecoder.decode(-76492883479722L, StringDecoder.strings));
                LibraryViewModel createBinding = genericListFragment.createBinding();
                // The list is presized from the input's size, or 10 when the iterable does not
                // report one; with two Uris it ends up holding two resolved names in the same
                // order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Uri uri = (Uri) it2.next();
                    Context requireContext4 = genericListFragment.requireContext();
                    StringDecoder.decode(-76540128119978L, StringDecoder.strings);
                    // Each name is resolved on the calling thread before any background work
                    // starts.
                    arrayList.add(UriNameResolver.resolveName(requireContext4, uri));
                }
                createBinding.getClass();
                StringDecoder.decode(-44924873854122L, StringDecoder.strings);
                // Picked files are processed in the background.
                if (!arrayList.isEmpty()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultContext = AppCoroutineScope.dispatcher;
                    // The import coroutine gets the view model and the resolved names, and runs in
                    // a scope built from DispatcherSet rather than on the calling thread.
                    CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherSet.INSTANCE), null, null,
                            new LibraryImportCoroutine(null, createBinding, arrayList), 3);
                }
                return unit;
            case 6:
                Uri uri2 = (Uri) obj;
                KeyResolver pageSize5 = GenericListFragment.DEFAULT_PAGE_SIZE;
                // A null Uri, for example when nothing was chosen, does nothing.
                if (uri2 != null) {
                    MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(genericListFragment.createBinding().getRepository());
                    multiPurposeHolder.getClass();
                    // copyingFiles is a static flag, so while any holder's copy is marked as
                    // running, a new copy is not started and this Uri is dropped.
                    if (!MultiPurposeHolder.copyingFiles) {
                        multiPurposeHolder.copyFiles(uri2, new IndexedValueSupplier(24));
                    }
                }
                return unit;
            case 7:
                ViewKey viewKey = (ViewKey) obj;
                KeyResolver pageSize6 = GenericListFragment.DEFAULT_PAGE_SIZE;
                // Only a view key equal to one fixed key opens the sort popup, anchored on the
                // key's view; any other key is ignored.
                if (Intrinsics.areEqual(viewKey.key, StringDecoder.decode(-76806416092330L, StringDecoder.strings))) {
                    genericListFragment.getClass();
                    // A new handler of kind 4 receives the popup's clicked menu item, so sort
                    // choices return through this same class.
                    ViewTransitions.showPopupMenu(viewKey.view, R.menu.menu_library_apps, null, new MainActionHandler(genericListFragment, 4));
                    return unit;
                } else {
                    return unit;
                }
            case 8:
                String str = (String) obj;
                KeyResolver pageSize7 = GenericListFragment.DEFAULT_PAGE_SIZE;
                LibraryViewModel createBinding2 = genericListFragment.createBinding();
                String lowerCase;
                if (str != null) {
                    // Lowercasing with Locale.ROOT gives the same result on every device locale,
                    // so matching does not depend on language settings.
                    lowerCase = str.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(-76699041909930L, StringDecoder.strings));
                } else {
                    // A null query is replaced by a fixed default string so that searchQuery is
                    // never null.
                    lowerCase = StringDecoder.decode(-76900905372842L, StringDecoder.strings);
                }
                createBinding2.getClass();
                StringDecoder.decode(-44834679540906L, StringDecoder.strings);
                // The query is stored before filtering so that filterItems uses the new text; the
                // view model's current list is then filtered again.
                createBinding2.searchQuery = lowerCase;
                createBinding2.filterItems((List) createBinding2.currentValue);
                return unit;
            case 9:
                Boolean bool3 = (Boolean) obj;
                KeyResolver pageSize8 = GenericListFragment.DEFAULT_PAGE_SIZE;
                // True hides the button with INVISIBLE (4), which keeps its layout space; false
                // shows it with VISIBLE (0).
                if (bool3.booleanValue()) {
                    FragmentGenericListBinding fragmentGenericListBinding = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding);
                    ((FloatingActionButton) fragmentGenericListBinding.fab).setVisibility(4);
                    return unit;
                }
                FragmentGenericListBinding fragmentGenericListBinding2 = genericListFragment.binding;
                Intrinsics.checkNotNull(fragmentGenericListBinding2);
                ((FloatingActionButton) fragmentGenericListBinding2.fab).setVisibility(0);
                return unit;
            case 10:
                Mode mode = (Mode) obj;
                KeyResolver pageSize9 = GenericListFragment.DEFAULT_PAGE_SIZE;
                // The mode must be non-null; the view model itself applies the new sort order.
                LibraryViewModel createBinding3 = genericListFragment.createBinding();
                Intrinsics.checkNotNull(mode);
                createBinding3.setSortOrder(mode);
                return unit;
            default:
                List list = (List) obj;
                KeyResolver pageSize10 = GenericListFragment.DEFAULT_PAGE_SIZE;
                Intrinsics.checkNotNull(list);
                // An empty list shows the empty-state view and refreshes the layout.
                if (list.isEmpty()) {
                    FragmentGenericListBinding fragmentGenericListBinding3 = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding3);
                    LinearLayout linearLayout = (LinearLayout) fragmentGenericListBinding3.emptyState;
                    linearLayout.setVisibility(0);
                    FragmentGenericListBinding fragmentGenericListBinding4 = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding4);
                    ((LinearLayout) fragmentGenericListBinding4.emptyState).postInvalidateDelayed(100L);
                    FragmentGenericListBinding fragmentGenericListBinding5 = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding5);
                    ((FrameLayout) fragmentGenericListBinding5.content).postInvalidateDelayed(100L);
                    FragmentGenericListBinding fragmentGenericListBinding6 = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding6);
                    ((FrameLayout) fragmentGenericListBinding6.content).requestLayout();
                } else {
                    FragmentGenericListBinding fragmentGenericListBinding7 = genericListFragment.binding;
                    Intrinsics.checkNotNull(fragmentGenericListBinding7);
                    LinearLayout linearLayout2 = (LinearLayout) fragmentGenericListBinding7.emptyState;
                    // With items present, the empty-state view is made INVISIBLE (4), so it keeps
                    // its space but is not drawn.
                    linearLayout2.setVisibility(4);
                }
                // The adapter gets the new list in both cases, including an empty one; with no
                // adapter, only the empty-state view changes.
                ListCallback callback = genericListFragment.adapter;
                if (callback != null) {
                    callback.onItemsChanged(list);
                }
                return unit;
        }
    }
}
