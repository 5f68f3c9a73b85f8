/*
 * Binds app rows, each a MessageRecord taken from the current list, into AppViewHolder views, and
 * tracks a multi-select mode. The ScreenController's cache supplies row icons, and a lazily
 * obtained LabelResolver supplies colors and a fallback icon. toggleSelection switches the mode,
 * clears the selected set and forces a full rebind. onBindViewHolder reads selectionMode,
 * selectable, animatePending and selectedPackages to show checkboxes, slide them in or out and
 * tint checked cards. Each bind also attaches fresh click, long-click and checkbox listeners that
 * capture the record and its key.
 */
package app.list2;

import app.actions3.ViewTransitions;
import app.checks.Checks;
import app.concurrent.TaskDispatcher;
import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineBuilders;
import app.decoding.StringDecoder;
import app.diff.ListConfig;
import app.errors.CryptoException;
import app.icons.ScreenController;
import app.invalidation.FormatStrings;
import app.lazy.LazyValue;
import app.model2.BoldStyle;
import app.model2.ColoredStyle;
import app.model2.DefaultStyle;
import app.model2.ItalicStyle;
import app.util2.Pack;
import app.model2.SizedStyle;
import app.recycler.ListCallback;
import app.recycler.ListHolder;
import app.strings.PrefixMatcher;
import app.ui.ClickHandler;
import app.ui2.LabelResolver;
import app.ui3.FilterOwner;
import app.continuation.StateBase;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dev.valnono.adbappcontrol.R;

import java.util.LinkedHashSet;

public final class AppListAdapter extends ListCallback {

    public final FilterOwner lifecycleScope;
    public final ScreenController bitmapCache;

    /**
     * Row checkboxes show only while both selectionMode and selectable are true; selectable starts
     * true.
     */
    public boolean selectionMode;
    public boolean selectable;
    /**
     * Set by toggleSelection when the new mode is selectable; while it is true, every bind plays a
     * slide animation on the checkbox. Nothing in this class resets it.
     */
    public boolean animatePending;
    /**
     * Keys of checked rows; a row's checkbox is checked exactly when its key is in this set. The
     * set ignores duplicates and keeps insertion order.
     */
    public final LinkedHashSet<String> selectedPackages;

    /**
     * Typed Object but cast to kotlin.Lazy on each read in getUiState.
     */
    public final Object stateDelegate$delegate;

    public AppListAdapter(FilterOwner owner, ScreenController screenController) {
        super(new ListConfig(0));
        String[] map = StringDecoder.strings;
        Checks.checkNotNullParameter(owner, StringDecoder.decode(-113051645103274L, map));
        Checks.checkNotNullParameter(screenController, StringDecoder.decode(-113081709874346L, map));
        this.lifecycleScope = owner;
        this.bitmapCache = screenController;
        this.selectedPackages = new LinkedHashSet<>();
        this.selectable = true;
        // Held as a Lazy, so the LabelResolver is obtained on the first getUiState call, not here.
        this.stateDelegate$delegate = FormatStrings.provide(LabelResolver.class, null, null, 6);
    }

    public final LabelResolver getUiState() {
        return (LabelResolver) ((kotlin.Lazy) this.stateDelegate$delegate).getValue();
    }

    /**
     * The selected set is cleared on every call, so switching modes always drops earlier
     * selections. Calling with isSelectable false leaves animatePending unchanged.
     */
    public final void toggleSelection(boolean enable, boolean isSelectable) {
        this.selectionMode = enable;
        this.selectable = isSelectable;
        this.selectedPackages.clear();
        if (isSelectable) this.animatePending = true;

        kotlinx.coroutines.CoroutineScope dispatcher = AppCoroutineScope.INSTANCE;
        // Starts IdRange on a scope built from the main dispatcher. The redraw below does not wait
        // for it.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null, new IdRange(this, null), 3);
        // Redraw all rows with the new selection mode
        notifyDataSetChanged();
    }

    /**
     * Every part of the row is set on both branches of each condition, because holders are reused
     * and any view left untouched would keep the previous record's state.
     */
    @Override
    public final void onBindViewHolder(ListHolder holder, int index) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        String[] map = StringDecoder.strings;
        StringDecoder.decode(-113201968958634L, map);
        AppListAdapter appListAdapter = appViewHolder.adapter;
        // The record's key is shown as the package text and also keys the icon cache, the
        // selection set and the listeners.
        app.model2.MessageRecord pack2 = (app.model2.MessageRecord) appListAdapter.getCurrentList().get(index);
        String key = pack2.key;
        appViewHolder.labelView.setText(pack2.identifier);
        appViewHolder.packageView.setText(pack2.key);
        // flagged is a nullable Boolean; only an explicit TRUE shows the network icon, while null
        // or FALSE hides it.
        if (Checks.areEqual(pack2.flagged, Boolean.TRUE)) {
            appViewHolder.networkBlockedIcon.setVisibility(View.VISIBLE);
        } else {
            appViewHolder.networkBlockedIcon.setVisibility(View.GONE);
        }

        Bitmap lastSetBitmap = (appListAdapter.bitmapCache.getIcon(key));
        // Falls back to the resolver's default_icon bitmap when the cache has nothing for this
        // key; checkNotNull fails fast if that drawable yields null too.
        if (lastSetBitmap == null) {
            Bitmap loadDrawable = appListAdapter.getUiState().host.getDrawableBitmap(R.drawable.default_icon);
            Checks.checkNotNull(loadDrawable);
            lastSetBitmap = loadDrawable;
        }
        appViewHolder.iconView.setImageBitmap(lastSetBitmap);

        // DefaultStyle hides the progress area. ColoredStyle and SizedStyle show a percent with
        // accent or purple tint, ItalicStyle a bouncing check and BoldStyle a red close icon
        // without text. Any other value throws CryptoException, so a new style type needs its own
        // branch here.
        Pack obj = pack2.style;
        if (obj instanceof DefaultStyle) {
            appViewHolder.progressLayout.setVisibility(View.GONE);
        } else if (obj instanceof ColoredStyle) {
            Pack pack = obj;
            Checks.checkCast(pack, StringDecoder.decode(-113949293268138L, map));
            ColoredStyle purpleStyle = (ColoredStyle) pack;
            appViewHolder.progressLayout.setVisibility(View.VISIBLE);
            appViewHolder.setIconWithTint(appViewHolder.progressIcon, R.drawable.baseline_save_alt_24, R.color.accent_color);
            appViewHolder.progressPercent.setTextColor(appListAdapter.getUiState().host.context.getColor(R.color.accent_color));
            // Plain concatenation: a percent of 42 is shown as 42%.
            appViewHolder.progressPercent.setText(purpleStyle.percent + "%");
        } else if (obj instanceof SizedStyle) {
            Object pack = obj;
            Checks.checkCast(pack, StringDecoder.decode(-113481141832874L, map));
            SizedStyle amberStyle = (SizedStyle) pack;
            appViewHolder.progressLayout.setVisibility(View.VISIBLE);
            appViewHolder.setIconWithTint(appViewHolder.progressIcon, R.drawable.package_variant_closed, R.color.purple_200);
            appViewHolder.progressPercent.setTextColor(appListAdapter.getUiState().host.context.getColor(R.color.purple_200));
            appViewHolder.progressPercent.setText(amberStyle.percent + "%");
        } else if (obj instanceof ItalicStyle) {
            appViewHolder.progressLayout.setVisibility(View.VISIBLE);
            appViewHolder.setIconWithTint(appViewHolder.progressIcon, R.drawable.outline_check_24, R.color.success);
            appViewHolder.progressPercent.setTextColor(appListAdapter.getUiState().host.context.getColor(R.color.success));
            ViewTransitions.bounce(appViewHolder.progressIcon);
            appViewHolder.progressPercent.setText(StringDecoder.decode(-112720932621482L, map));
        } else {
            if (!Checks.areEqual(obj, BoldStyle.INSTANCE)) {
                throw new CryptoException();
            }
            appViewHolder.progressLayout.setVisibility(View.VISIBLE);
            appViewHolder.setIconWithTint(appViewHolder.progressIcon, R.drawable.outline_close_24, R.color.red);
            appViewHolder.progressPercent.setTextColor(appListAdapter.getUiState().host.context.getColor(R.color.red));
            // Clearing the text stops a percent from a reused holder showing in this state.
            appViewHolder.progressPercent.setText(null);
            ViewTransitions.bounce(appViewHolder.progressIcon);
        }

        // Checked state comes only from selectedPackages, so recycled rows show the right tick;
        // updateCardTint must run after setChecked because it reads the checkbox.
        appViewHolder.checkBox.setVisibility(appListAdapter.selectionMode && appListAdapter.selectable ? View.VISIBLE : View.GONE);
        appViewHolder.checkBox.setChecked(appListAdapter.selectedPackages.contains(key));
        appViewHolder.updateCardTint();
        // The strip color is chosen by the resolver from the record's wrapped delegate, cast to
        // StateBase.
        appViewHolder.stateLayout.setBackgroundColor(appListAdapter.getUiState().getStateColor((StateBase) pack2.wrapper.delegate));

        // While animatePending, entering selection mode slides the checkbox right and leaving it
        // slides left; the listener gets 0 for the right slide and 1 for the left.
        if (appListAdapter.animatePending) {
            if (appListAdapter.selectionMode) {
                View view = appViewHolder.itemView;
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_right);
                animation.setAnimationListener(new ClearAnimationListener(appViewHolder, 0));
                appViewHolder.checkBox.startAnimation(animation);
            } else {
                View view2 = appViewHolder.itemView;
                Animation animation = AnimationUtils.loadAnimation(view2.getContext(), R.anim.slide_left);
                animation.setAnimationListener(new ClearAnimationListener(appViewHolder, 1));
                appViewHolder.checkBox.startAnimation(animation);
            }
        }

        // Listeners are replaced on every bind so they capture this record and key rather than
        // those of the holder's previous row.
        appViewHolder.card.setOnClickListener(new ItemClickListener(pack2, appListAdapter, appViewHolder, key));
        appViewHolder.card.setOnLongClickListener(new PopupLongClickListener(pack2, appListAdapter, appViewHolder, key));
        appViewHolder.checkBox.setOnClickListener(new CheckClickListener(appViewHolder, appListAdapter, key, 0));
        appViewHolder.favoriteLabel.setOnClickListener(new ClickHandler(4, appListAdapter, pack2));

        String obj4 = pack2.detail;
        // Null and empty detail are treated alike: the label is cleared and hidden.
        if (obj4 == null || obj4.length() == 0) {
            appViewHolder.favoriteLabel.setText(null);
            appViewHolder.favoriteLabel.setVisibility(View.GONE);
        } else {
            appViewHolder.favoriteLabel.setText(obj4);
            appViewHolder.favoriteLabel.setVisibility(View.VISIBLE);
        }

        String str = pack2.description;
        if (str != null && str.length() != 0) {
            StringDecoder.decode(-153497352129706L, map);
            // The description is wrapped by PrefixMatcher.prefixed with two decoded strings and
            // then parsed as legacy-mode HTML, so markup in it is rendered as styled text.
            String prefixed = PrefixMatcher.prefixed(str, StringDecoder.decode(-153398567881898L, map), StringDecoder.decode(-153389977947306L, map));
            Spanned fromHtml = Html.fromHtml(prefixed, Html.FROM_HTML_MODE_LEGACY);
            Checks.checkNotNullExpressionValue(fromHtml, StringDecoder.decode(-153437222587562L, map));
            appViewHolder.commentView.setText(fromHtml);
            appViewHolder.commentView.setVisibility(View.VISIBLE);
        } else {
            appViewHolder.commentView.setText(null);
            appViewHolder.commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, StringDecoder.decode(-113025875299498L, StringDecoder.strings));
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row take layout params from it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_item, parent, false);
        Checks.checkNotNull(inflate);
        return new AppViewHolder(this, inflate);
    }
}
