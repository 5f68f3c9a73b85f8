/*
 * Binds one of two kinds of list rows, chosen once by the constructor: a popup row built from
 * AppInfo items, or a library app row built from AppEntry items. The variant field picks both the
 * layout that onCreateViewHolder inflates and the branch that onBindViewHolder runs, so both
 * methods always agree on the holder and item types. The host object is a DeviceActionHandler for
 * variant 0 and a ComponentBridge for variant 1. Variant 0 hands this adapter to its click
 * listeners, and variant 1 casts the host and passes it, with the ResourceHelper, into each
 * DownloadJob holder. Every bind builds fresh click listeners that capture the current item and an
 * index that tells which control was tapped.
 */
package app.list2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions2.DeviceActionHandler;
import app.call.Callers;
import app.check.Checks;
import app.headers.CallRecord;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import app.list.AdapterConfig;
import app.list.ListCallback;
import app.list.ListHolder;
import app.model3.AppInfo;
import app.style.ColorStyle;
import app.text.StringDecoder;
import app.ui.binding.ItemViewHolder;
import app.ui.bridge.ComponentBridge;
import app.uri.UriNameResolver;
import app.util.TextUtils2;
import app.util2.Pack;

import appdata.AppEntry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import dev.valnono.adbappcontrol.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One class serves both row kinds, but each instance handles only the kind its constructor set,
 * because variant is final.
 */
public final class MultiViewAdapter extends ListCallback {
    // 0: notification popup items, 1: library app items
    public final int variant;
    /**
     * Popup binding uses this to load the fallback icon drawable and the category colors, and each
     * library row holder also receives it.
     */
    public final ResourceHelper context;
    /**
     * Declared as Object because it holds a different type per variant. Only the variant 1
     * creation path casts it to ComponentBridge, and only the second constructor can reach that
     * path.
     */
    public final Object host;

    /**
     * Builds a popup-row adapter with variant 0. The resource helper is null-checked before it is
     * stored, but the action handler is stored without a check.
     */
    public MultiViewAdapter(ResourceHelper resourceHelper, DeviceActionHandler deviceActionHandler) {
        super(new AdapterConfig(2));
        this.variant = 0;
        String[] strArr = StringDecoder.strings;
        Checks.checkNotNull(resourceHelper, StringDecoder.decode(-111179039362218L, strArr));
        StringDecoder.decode(-111106024918186L, strArr);
        this.context = resourceHelper;
        this.host = deviceActionHandler;
    }

    /**
     * Builds a library-row adapter with variant 1. Both arguments are null-checked before either
     * one is stored.
     */
    public MultiViewAdapter(ComponentBridge componentBridge, ResourceHelper resourceHelper) {
        super(new AdapterConfig(3));
        this.variant = 1;
        String[] strArr = StringDecoder.strings;
        Checks.checkNotNull(componentBridge, StringDecoder.decode(-110431715052714L, strArr));
        Checks.checkNotNull(resourceHelper, StringDecoder.decode(-135862216412330L, strArr));
        this.host = componentBridge;
        this.context = resourceHelper;
        new LinkedHashSet();
    }

    /**
     * The variant picks the casts: variant 0 expects a PopupViewHolder and an AppInfo item, and
     * every other value expects a DownloadJob and an AppEntry. A holder or item of the other kind
     * fails with a ClassCastException.
     */
    @Override // app.list.ListCallback
    public final void onBindViewHolder(ListHolder listHolder, int i) {

        String string;
        int i2;
        String versionsText;
        switch (this.variant) {
            case 0:
                PopupViewHolder popupViewHolder = (PopupViewHolder) listHolder;
                StringDecoder.decode(-111312183348394L, StringDecoder.strings);
                AppInfo appInfo = (AppInfo) getItem(i);
                popupViewHolder.titleView.setText(appInfo.packageName);
                TextView textView2 = popupViewHolder.textView;
                String str = appInfo.path;
                textView2.setText(str);
                View view = popupViewHolder.iconContainer;
                Bitmap bitmap = appInfo.icon;
                // When a bitmap is present, the plain icon container is set to GONE (8) and the
                // image container is made VISIBLE (0). Otherwise the two are swapped and the
                // drawable path below runs.
                if (bitmap != null) {
                    view.setVisibility(8);
                    popupViewHolder.iconImageContainer.setVisibility(0);
                    popupViewHolder.iconImageView.setImageBitmap(bitmap);
                } else {
                    view.setVisibility(0);
                    popupViewHolder.iconImageContainer.setVisibility(8);
                    Integer num = appInfo.versionCode;
                    // The versionCode value is used as a drawable resource id. A null value falls
                    // back to bell_outline, so an item with no value shows the bell icon.
                    if (num == null) {
                        i2 = R.drawable.bell_outline;
                    } else {
                        i2 = num.intValue();
                    }
                    ResourceHelper resourceHelper = this.context;
                    Drawable drawable2 = resourceHelper.context.getDrawable(i2);
                    ImageView imageView = popupViewHolder.iconView;
                    imageView.setImageDrawable(drawable2);
                    // The color style comes from the item's category. Its background color tints
                    // both the icon container and the divider, and its icon color tints the
                    // drawable. The container is only tinted on this path, where no bitmap exists.
                    ColorStyle styleOf = UriNameResolver.styleOf(appInfo.category);
                    Context context = resourceHelper.context;
                    view.setBackgroundTintList(ColorStateList.valueOf(context.getColor(styleOf.backgroundColor)));
                    ColorStateList valueOf = ColorStateList.valueOf(context.getColor(styleOf.backgroundColor));
                    View view2 = popupViewHolder.dividerContainer;
                    view2.setBackgroundTintList(valueOf);
                    imageView.setImageTintList(ColorStateList.valueOf(context.getColor(styleOf.iconColor)));
                }
                boolean z = appInfo.installed;
                View view3 = popupViewHolder.closeButton;
                // An item that is not installed gets a close button set to INVISIBLE (4) rather
                // than GONE, so the button keeps its space and the row layout does not shift
                // between items.
                if (!z) {
                    view3.setVisibility(4);
                } else {
                    view3.setVisibility(0);
                }
                // Index 0 marks a tap on the card and index 1 marks a tap on the close button. The
                // listeners are rebuilt on each bind so that a recycled holder acts on its current
                // item and not a stale one.
                ActionClickListener actionClickListener = new ActionClickListener(this, appInfo, 0);
                CardView cardView = popupViewHolder.popupCard;
                cardView.setOnClickListener(actionClickListener);
                view3.setOnClickListener(new ActionClickListener(this, appInfo, 1));
                return;
            default:
                DownloadJob downloadJob = (DownloadJob) listHolder;
                String[] strArr = StringDecoder.strings;
                StringDecoder.decode(-136046900006058L, strArr);
                Object obj2 = getItem(i);
                // A null element fails here, before the cast and before any view is touched.
                Checks.checkNotNullElement(obj2, StringDecoder.decode(-135948115758250L, strArr));
                AppEntry appEntry = (AppEntry) obj2;
                StringDecoder.decode(-111342248119466L, strArr);
                ItemViewHolder itemViewHolder = downloadJob.binding;
                itemViewHolder.subtitleText.setText(appEntry.packageName);
                itemViewHolder.detailText.setText(appEntry.label);
                ShapeableImageView shapeableImageView = (ShapeableImageView) itemViewHolder.imageView;
                BitmapDrawable bitmapDrawable = appEntry.icon;
                // An entry without an icon shows the platform default app icon, so the image never
                // keeps a picture from a recycled row.
                if (bitmapDrawable != null) {
                    shapeableImageView.setImageDrawable(bitmapDrawable);
                } else {
                    shapeableImageView.setImageResource(android.R.drawable.sym_def_app_icon);
                }
                itemViewHolder.dateText.setText(Pack.formatSize(appEntry.size));
                ArrayList arrayList = appEntry.items;
                // This picks the version record at the entry's position within its items. The
                // button text, the type text and color, and the comment are set only when a record
                // is returned.
                CallRecord callRecord = (CallRecord) Callers.getOrNull(appEntry.position, arrayList);
                MaterialButton materialButton2 = (MaterialButton) itemViewHolder.dismissButton;
                ResourceHelper resourceHelper2 = downloadJob.resources;
                if (callRecord != null) {
                    materialButton2.setText(callRecord.value);
                    TextView textView3 = itemViewHolder.statusText;
                    String str2 = callRecord.source;
                    textView3.setText(str2);
                    // The source text is compared with two fixed strings to choose the apk_apks or
                    // apk_xapk color. Any other source uses the theme's colorOutline attribute,
                    // resolved against this text view.
                    boolean isEqual = Checks.isEqual(str2, StringDecoder.decode(-111389492759722L, strArr));
                    if (isEqual) {
                        textView3.setTextColor(resourceHelper2.context.getColor(R.color.apk_apks));
                    } else if (Checks.isEqual(str2, StringDecoder.decode(-111368017923242L, strArr))) {
                        textView3.setTextColor(resourceHelper2.context.getColor(R.color.apk_xapk));
                    } else {
                        StringDecoder.decode(-111552701516970L, strArr);
                        StringDecoder.decode(-130300233764010L, strArr);
                        textView3.setTextColor(UriNameResolver.resolveColor(textView3, R.attr.colorOutline));
                    }
                    String str3 = callRecord.label;
                    String str4 = callRecord.detail;
                    // The record label picks the comment. One label gives the "imported from file"
                    // text, a second gives the "imported from device" text, and any other label
                    // gives a fixed string. In the first two cases a null detail is replaced by a
                    // fixed fallback string before formatting.
                    if (Checks.isEqual(str3, StringDecoder.decode(-111518341778602L, strArr))) {
                        string = resourceHelper2.getFormattedString(R.string.library_apps_imported_from_file, str4 == null ? StringDecoder.decode(-110603513744554L, strArr) : str4);
                    } else if (Checks.isEqual(str3, StringDecoder.decode(-110599218777258L, strArr))) {
                        if (str4 != null) {
                            // The detail is split on a separator and rebuilt from up to three
                            // parts. With parts a, b and c the result is "a b", then a fixed
                            // string, then "c)". A missing part comes back null from getOrNull,
                            // and string concatenation turns it into the text "null".
                            List split = TextUtils2.split(str4, new String[]{StringDecoder.decode(-110637873482922L, strArr)});
                            String str5 = (String) Callers.getOrNull(0, split);
                            String str6 = (String) Callers.getOrNull(1, split);
                            String str7 = (String) Callers.getOrNull(2, split);
                            str4 = str5 + " " + str6 + StringDecoder.decode(-110629283548330L, strArr) + str7 + ")";
                        }
                        string = resourceHelper2.getFormattedString(R.string.library_apps_imported_from_device, str4 == null ? StringDecoder.decode(-110513319431338L, strArr) : str4);
                    } else {
                        string = StringDecoder.decode(-110509024464042L, strArr);
                    }
                    itemViewHolder.titleText.setText(string);
                }
                StringDecoder.decode(-111591356222634L, strArr);
                // The version button starts as GONE (8) and becomes VISIBLE (0) only when the
                // entry has at least one item. An empty list hides it.
                int i3 = 8;
                if (!arrayList.isEmpty()) {
                    i3 = 0;
                }
                materialButton2.setVisibility(i3);
                // The item count is passed as the format argument of library_apps_versions, so an
                // entry with 3 items formats its footer with 3.
                int size = arrayList.size();
                if (arrayList.size() > 1) {
                    versionsText = resourceHelper2.getFormattedString(R.string.library_apps_versions, Integer.valueOf(size));
                } else {
                    versionsText = resourceHelper2.getFormattedString(R.string.library_apps_versions, Integer.valueOf(size));
                }
                itemViewHolder.footerText.setText(versionsText);
                // The indexes tell the shared listener type which control was tapped: 0 for the
                // version button, 1 for the options button and 2 for the card. Each listener also
                // captures this holder and the entry.
                materialButton2.setOnClickListener(new MenuClickListener(downloadJob, itemViewHolder, appEntry, 0));
                MenuClickListener menuClickListener = new MenuClickListener(downloadJob, itemViewHolder, appEntry, 1);
                View button = itemViewHolder.actionButton;
                button.setOnClickListener(menuClickListener);
                ((CardView) itemViewHolder.cardLayout).setOnClickListener(new MenuClickListener(downloadJob, itemViewHolder, appEntry, 2));
                return;
        }
    }

    /**
     * Each variant inflates its own layout with the parent, which supplies layout params, and
     * attachToRoot set to false. The caller is then left to attach the row.
     */
    @Override // app.list.ListCallback
    public final ListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNull(viewGroup, StringDecoder.decode(-111273528642730L, StringDecoder.strings));
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_notification, viewGroup, false);
                // This checks the inflated popup view before it is wrapped in a PopupViewHolder.
                Checks.checkView(inflate);
                return new PopupViewHolder(inflate);
            default:
                String[] strArr = StringDecoder.strings;
                Checks.checkNotNull(viewGroup, StringDecoder.decode(-135857921445034L, strArr));
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.library_app_item, viewGroup, false);
                // Each required child is looked up in a fixed order, and i2 always holds the id
                // being checked. When a lookup returns null, control leaves the nesting with i2
                // still naming that view. Some views, such as the checkbox and several layouts,
                // are only checked for presence and are not kept in the binding.
                int i2 = R.id.btn_options;
                MaterialButton materialButton = (MaterialButton) FormatStrings.findView(inflate2, R.id.btn_options);
                if (materialButton != null) {
                    i2 = R.id.btn_select_version;
                    MaterialButton materialButton2 = (MaterialButton) FormatStrings.findView(inflate2, R.id.btn_select_version);
                    if (materialButton2 != null) {
                        i2 = R.id.cb_checked;
                        if (((AppCompatCheckBox) FormatStrings.findView(inflate2, R.id.cb_checked)) != null) {
                            i2 = R.id.cv_card;
                            CardView cardView = (CardView) FormatStrings.findView(inflate2, R.id.cv_card);
                            if (cardView != null) {
                                i2 = R.id.info_part;
                                if (((RelativeLayout) FormatStrings.findView(inflate2, R.id.info_part)) != null) {
                                    i2 = R.id.iv_icon;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) FormatStrings.findView(inflate2, R.id.iv_icon);
                                    if (shapeableImageView != null) {
                                        i2 = R.id.iv_repository_label;
                                        if (((ImageView) FormatStrings.findView(inflate2, R.id.iv_repository_label)) != null) {
                                            i2 = R.id.ll_app_item_state;
                                            if (((ConstraintLayout) FormatStrings.findView(inflate2, R.id.ll_app_item_state)) != null) {
                                                i2 = R.id.ll_buttons;
                                                if (((LinearLayout) FormatStrings.findView(inflate2, R.id.ll_buttons)) != null) {
                                                    i2 = R.id.ll_check_part;
                                                    if (((LinearLayout) FormatStrings.findView(inflate2, R.id.ll_check_part)) != null) {
                                                        i2 = R.id.ll_info;
                                                        if (((LinearLayout) FormatStrings.findView(inflate2, R.id.ll_info)) != null) {
                                                            i2 = R.id.ll_info_end_panel;
                                                            if (((LinearLayout) FormatStrings.findView(inflate2, R.id.ll_info_end_panel)) != null) {
                                                                i2 = R.id.ll_info_part;
                                                                if (((LinearLayout) FormatStrings.findView(inflate2, R.id.ll_info_part)) != null) {
                                                                    i2 = R.id.tv_comment;
                                                                    TextView textView = (TextView) FormatStrings.findView(inflate2, R.id.tv_comment);
                                                                    if (textView != null) {
                                                                        i2 = R.id.tv_label;
                                                                        TextView textView2 = (TextView) FormatStrings.findView(inflate2, R.id.tv_label);
                                                                        if (textView2 != null) {
                                                                            i2 = R.id.tv_package;
                                                                            TextView textView3 = (TextView) FormatStrings.findView(inflate2, R.id.tv_package);
                                                                            if (textView3 != null) {
                                                                                i2 = R.id.tv_total_size;
                                                                                TextView textView4 = (TextView) FormatStrings.findView(inflate2, R.id.tv_total_size);
                                                                                if (textView4 != null) {
                                                                                    i2 = R.id.tv_type;
                                                                                    TextView textView5 = (TextView) FormatStrings.findView(inflate2, R.id.tv_type);
                                                                                    if (textView5 != null) {
                                                                                        i2 = R.id.tv_versions;
                                                                                        TextView textView6 = (TextView) FormatStrings.findView(inflate2, R.id.tv_versions);
                                                                                        if (textView6 != null) {
                                                                                            // The layout root is cast to FrameLayout, so a root
                                                                                            // of any other type throws a ClassCastException
                                                                                            // here.
                                                                                            FrameLayout frameLayout = (FrameLayout) inflate2;
                                                                                            ItemViewHolder itemViewHolder = new ItemViewHolder(frameLayout, materialButton, materialButton2, cardView, shapeableImageView, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                            StringDecoder.decode(-135827856673962L, strArr);
                                                                                            // The host is cast to ComponentBridge and, together
                                                                                            // with the resource helper, handed to the new
                                                                                            // holder.
                                                                                            return new DownloadJob(itemViewHolder, (ComponentBridge) this.host, this.context);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup failed. The exception message ends with the
                // full resource name of the first missing id, so a missing tv_type view reports
                // that view's name.
                String resourceName = inflate2.getResources().getResourceName(i2);
                throw new NullPointerException(StringDecoder.decode(-246423264545962L, strArr).concat(resourceName));
        }
    }
}
