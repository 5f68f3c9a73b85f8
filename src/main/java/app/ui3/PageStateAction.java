/*
 * Reacts to values passed to invoke on the owner ConnectionTabsFragment, with the kind fixed at
 * construction choosing the reaction. Kinds 0 and 2 drive the loading state and status message,
 * and kind 1 installs a new list adapter and may relabel the first tab. Kinds 3 and 4 fill two
 * text inputs, and kind 5 hands off a save step for a name. Any other kind treats the argument as
 * an IconEntry whose code switches between the primary, placeholder and zoom cards. Every view
 * access re-reads fragment.binding and fails when it is null, so all reactions need the fragment's
 * view to exist.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.adapters.ListItemCallback;
import app.callbacks.Callback;
import app.icons.ResourceHelper;
import app.icons.ScreenController;
import app.views.FragmentGenericListBinding;
import app.runtime.Checks;
import app.strings.StringDecoder;
import app.ui.binding.PanelBinding;
import app.ui.binding.ScreenBinding;
import app.ui.bridge.ComponentBridge;
import app.util.IconEntry;
import app.util2.AbstractViewHelper;

import dev.valnono.adbappcontrol.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

public final class PageStateAction implements Callback, CoroutineCallbacks.Callback {
    /**
     * Selects the branch in invoke. Each branch casts the argument to its own type, so a kind
     * paired with the wrong argument fails with ClassCastException.
     */
    public final int kind;
    public final ConnectionTabsFragment owner;

    public PageStateAction(ConnectionTabsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        ConnectionTabsFragment fragment;
        String[] table = StringDecoder.strings;
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean; true shows the loading indicator, false
                // hides it.
                boolean isLoading = ((Boolean) arg).booleanValue();
                fragment = this.owner;
                if (isLoading) {
                    fragment.showLoading();
                } else {
                    fragment.hideLoading();
                }

                return Unit.INSTANCE;
            case 1:
                List items = (List) arg;
                Checks.checkNotNull((Object) items);
                fragment = this.owner;
                ScreenBinding screen = fragment.binding;
                if (screen == null) {
                    Checks.fail(StringDecoder.decode(-86036300811434L, table));
                    throw null;
                }

                // The tab counter is adjusted only when a tab other than the first is selected.
                if (((TabLayout) screen.iconView).getSelectedTabPosition() != 0) {
                    screen = fragment.binding;
                    if (screen == null) {
                        Checks.fail(StringDecoder.decode(-85933221596330L, table));
                        throw null;
                    }

                    RecyclerView.Adapter adapter = ((RecyclerView) ((PanelBinding) screen.checkBox).list).getAdapter();
                    // Counts the rows of the adapter still attached, before it is replaced below,
                    // so the difference reflects items new since the last list. With no adapter,
                    // every item counts as new.
                    int currentCount = adapter != null ? adapter.getItemCount() : 0;
                    int added = items.size() - currentCount;
                    // Example: 3 rows shown and 5 items arriving gives added 2, so tabIndex goes
                    // from, say, 4 to 6. A shorter or equal list leaves tabIndex unchanged, since
                    // it is never decreased here.
                    if (added > 0) {
                        fragment.tabIndex += added;
                        screen = fragment.binding;
                        if (screen == null) {
                            Checks.fail(StringDecoder.decode(-85967581334698L, table));
                            throw null;
                        }

                        TabLayout.Tab tabItem = ((TabLayout) screen.iconView).getTabAt(0);
                        if (tabItem != null) {
                            // The label joins the simple string, a decoded string and the running
                            // tabIndex. It is set only if a first tab exists.
                            tabItem.setText(fragment.getString(R.string.simple) + StringDecoder.decode(-86139380026538L, table) + fragment.tabIndex);
                        }
                    }
                }

                ResourceHelper helper = (ResourceHelper) ((Lazy) ((ViewBinder) fragment.viewModel.getValue()).uiStateLazy).getValue();
                ComponentBridge eventHandler = fragment.eventHandler;
                // A new adapter is built on every call rather than reusing the attached one. The
                // list is submitted only after the adapter is attached.
                ListAdapter listAdapter = new ListItemCallback(eventHandler, helper, false);
                screen = fragment.binding;
                if (screen == null) {
                    Checks.fail(StringDecoder.decode(-86126495124650L, table));
                    throw null;
                }

                ((RecyclerView) ((PanelBinding) screen.checkBox).list).setAdapter(listAdapter);
                listAdapter.submitList(items);
                return Unit.INSTANCE;
            case 2:
                fragment = this.owner;
                // Loading is hidden before the message is shown, so a status message also ends the
                // loading state.
                fragment.hideLoading();
                fragment.setStatusMessage((String) arg);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 writes the string argument into the third field of the buttonTwo
                // controller. Kind 4 below does the same for its fourth field.
                ScreenBinding nameBinding = this.owner.binding;
                if (nameBinding == null) {
                    Checks.fail(StringDecoder.decode(-86057775647914L, table));
                    throw null;
                }

                ((TextInputEditText) ((ScreenController) nameBinding.buttonTwo).third).setText((String) arg);
                return Unit.INSTANCE;
            case 4:
                ScreenBinding extraBinding = this.owner.binding;
                if (extraBinding == null) {
                    Checks.fail(StringDecoder.decode(-86092135386282L, table));
                    throw null;
                }

                ((TextInputEditText) ((ScreenController) extraBinding.buttonTwo).fourth).setText((String) arg);
                return Unit.INSTANCE;
            case 5:
                String name = (String) arg;
                // The name must be non-null. The SaveAppCoroutine built with it is handed to
                // AbstractViewHelper.installDefaultHandler rather than run here.
                Checks.checkNotNull((Object) name);
                fragment = this.owner;
                AbstractViewHelper.installDefaultHandler(new SaveAppCoroutine(fragment, name, null));
                return Unit.INSTANCE;
            default:
                IconEntry entry = (IconEntry) arg;
                // The size field holds the state code. 0 shows the primary card, 1 hides it and
                // shows the placeholder, 2 shows the image data, and 3 swaps the primary card for
                // the animated zoom card. Any other code changes nothing.
                int requestType = entry.size;
                fragment = this.owner;
                ScreenBinding bindingObj;
                if (requestType != 0) {
                    if (requestType != 1) {
                        if (requestType != 2) {
                            if (requestType == 3) {
                                bindingObj = fragment.binding;
                                if (bindingObj == null) {
                                    Checks.fail(StringDecoder.decode(-86817984859306L, table));
                                    throw null;
                                }

                                ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).primaryCard).setVisibility(8);
                                // The animation is loaded from the fragment's current context. It
                                // starts on the zoom card before the card is made visible (0 is
                                // View.VISIBLE).
                                Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.zoom_in);
                                bindingObj = fragment.binding;
                                if (bindingObj == null) {
                                    Checks.fail(StringDecoder.decode(-86852344597674L, table));
                                    throw null;
                                }

                                ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).zoomCard).startAnimation(animation);
                                bindingObj = fragment.binding;
                                if (bindingObj == null) {
                                    Checks.fail(StringDecoder.decode(-86749265382570L, table));
                                    throw null;
                                }

                                ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).zoomCard).setVisibility(0);
                            }
                        } else {
                            bindingObj = fragment.binding;
                            if (bindingObj == null) {
                                Checks.fail(StringDecoder.decode(-86229574339754L, table));
                                throw null;
                            }

                            ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).zoomCard).setVisibility(8);
                            bindingObj = fragment.binding;
                            if (bindingObj == null) {
                                Checks.fail(StringDecoder.decode(-85301861403818L, table));
                                throw null;
                            }

                            ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).zoomCard).clearAnimation();
                            bindingObj = fragment.binding;
                            if (bindingObj == null) {
                                Checks.fail(StringDecoder.decode(-85336221142186L, table));
                                throw null;
                            }

                            ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).placeholderCard).setVisibility(4);
                            byte[] imageData = entry.data;
                            // Without image data, the image view is left as it was and no preview
                            // step is handed off. BitmapFactory returns null for bytes it cannot
                            // decode, which clears the image.
                            if (imageData != null) {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                                ScreenBinding imageBinding = fragment.binding;
                                if (imageBinding == null) {
                                    Checks.fail(StringDecoder.decode(-86783625120938L, table));
                                    throw null;
                                }

                                ((ShapeableImageView) ((FragmentGenericListBinding) imageBinding.thirdButton).iconImage).setImageBitmap(bitmap);
                                // The ShowPreviewCoroutine is handed over only after the bitmap is
                                // set.
                                AbstractViewHelper.installDefaultHandler(new ShowPreviewCoroutine(fragment, null));
                            }
                        }
                    } else {
                        bindingObj = fragment.binding;
                        if (bindingObj == null) {
                            Checks.fail(StringDecoder.decode(-86298293816490L, table));
                            throw null;
                        }

                        ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).primaryCard).setVisibility(4);
                        bindingObj = fragment.binding;
                        if (bindingObj == null) {
                            Checks.fail(StringDecoder.decode(-86195214601386L, table));
                            throw null;
                        }

                        ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).placeholderCard).setVisibility(0);
                    }
                } else {
                    // Code 0 only makes the primary card visible. The placeholder and zoom cards
                    // keep whatever state earlier codes left them in.
                    bindingObj = fragment.binding;
                    if (bindingObj == null) {
                        Checks.fail(StringDecoder.decode(-86263934078122L, table));
                        throw null;
                    }

                    ((CardView) ((FragmentGenericListBinding) bindingObj.thirdButton).primaryCard).setVisibility(0);
                }

                return Unit.INSTANCE;
        }
    }
}
