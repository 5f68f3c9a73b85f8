/*
 * Holds the views of one app row inflated from app_list_item, looked up once in the constructor
 * and kept in final fields so binding never searches the tree again. The owning AppListAdapter
 * fills these views on each bind and calls setIconWithTint and updateCardTint. Both depend on
 * shared state: the tint color comes through the adapter's LabelResolver context, and the card
 * color follows the checkbox's checked state. animatePress is a static helper that briefly shrinks
 * and dims a view, then hands the view and an OperationTask to an ActionRunnable.
 */
package app.list2;

import app.checks.Checks;
import app.decoding.StringDecoder;
import app.install.OperationTask;
import app.invalidation.ActionRunnable;
import app.recycler.ListHolder;
import app.themes.UriNameResolver;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dev.valnono.adbappcontrol.R;

public final class AppViewHolder extends ListHolder {

    /**
     * Supplies the resolver context for setIconWithTint; onBindViewHolder also reads it back from
     * the holder.
     */
    public final AppListAdapter adapter;

    public final CardView card;
    public final TextView labelView;
    public final TextView packageView;
    public final ImageView iconView;
    public final CheckBox checkBox;
    public final LinearLayout stateLayout;
    public final LinearLayout progressLayout;
    public final TextView progressPercent;
    public final ImageView progressIcon;
    public final TextView favoriteLabel;
    public final TextView commentView;
    /**
     * Shown only when the bound record's flagged value is TRUE.
     */
    public final FrameLayout networkBlockedIcon;

    public AppViewHolder(AppListAdapter appListAdapter, View view) {
        super(view);
        String[] map = StringDecoder.strings;
        StringDecoder.decode(-106407330696362L, map);
        this.adapter = appListAdapter;
        
        // Each lookup is checked before its cast, so a layout missing one of these ids fails here
        // in the constructor, not on first use during a bind.
        View cardView = view.findViewById(R.id.cv_card);

        Checks.checkNotNullExpressionValue(cardView, StringDecoder.decode(-106385855859882L, map));
        this.card = (CardView) cardView;
        
        View label = view.findViewById(R.id.tv_label);

        Checks.checkNotNullExpressionValue(label, StringDecoder.decode(-106652143832234L, map));
        this.labelView = (TextView) label;
        
        View pkg = view.findViewById(R.id.tv_package);

        Checks.checkNotNullExpressionValue(pkg, StringDecoder.decode(-106574834420906L, map));
        this.packageView = (TextView) pkg;
        
        View icon = view.findViewById(R.id.iv_icon);
        
        Checks.checkNotNullExpressionValue(icon, StringDecoder.decode(-105672891288746L, map));
        this.iconView = (ImageView) icon;
        
        View check = view.findViewById(R.id.cb_checked);
        
        Checks.checkNotNullExpressionValue(check, StringDecoder.decode(-105595581877418L, map));
        this.checkBox = (CheckBox) check;
        
        View state = view.findViewById(R.id.ll_app_item_state);
        
        Checks.checkNotNullExpressionValue(state, StringDecoder.decode(-105724430896298L, map));
        this.stateLayout = (LinearLayout) state;
        
        View progress = view.findViewById(R.id.progress_layout);
        
        Checks.checkNotNullExpressionValue(progress, StringDecoder.decode(-105921999391914L, map));
        this.progressLayout = (LinearLayout) progress;
        
        View percent = view.findViewById(R.id.tv_progress_percent);

        Checks.checkNotNullExpressionValue(percent, StringDecoder.decode(-105844689980586L, map));
        this.progressPercent = (TextView) percent;

        View pic = view.findViewById(R.id.iv_progress_icon);
        
        Checks.checkNotNullExpressionValue(pic, StringDecoder.decode(-106042258476202L, map));
        this.progressIcon = (ImageView) pic;
        
        View fav = view.findViewById(R.id.tv_favorite_label);

        Checks.checkNotNullExpressionValue(fav, StringDecoder.decode(-106033668541610L, map));
        favoriteLabel = (TextView) fav;
        
        View comm = view.findViewById(R.id.tv_comment);
        
        Checks.checkNotNullExpressionValue(comm, StringDecoder.decode(-113927818431658L, map));
        this.commentView = (TextView) comm;
        
        View block = view.findViewById(R.id.status_icon_network_blocked);
        
        Checks.checkNotNullExpressionValue(block, StringDecoder.decode(-113850509020330L, map));
        this.networkBlockedIcon = (FrameLayout) block;
    }

    /**
     * Scales to 95% and fades to 70% alpha over 75 ms with an ease-in-out curve; the end action
     * runs only after the animation ends, and this method itself never restores scale or alpha.
     */
    public static void animatePress(View view, OperationTask action) {
        view.animate()
            .scaleX(0.95f)
            .scaleY(0.95f)
            .alpha(0.7f)
            .setDuration(75L)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .withEndAction(new ActionRunnable(4, view, action))
            .start();
    }

    /**
     * SRC_IN keeps the drawable's shape and replaces its colors with colorRes, so one icon view
     * can appear in accent, purple, success or red as the bind requires. The color is read from
     * the adapter's resolver context, not the image view's.
     */
    public final void setIconWithTint(ImageView imageView, int drawableRes, int colorRes) {
        Checks.checkNotNullParameter(imageView, StringDecoder.decode(-114048077515946L, StringDecoder.strings));
        imageView.setImageResource(drawableRes);
        imageView.setColorFilter(this.adapter.getUiState().host.context.getResources().getColor(colorRes), PorterDuff.Mode.SRC_IN);
    }
    
    /**
     * Reads the checkbox's current state, so it must run after setChecked. Checked cards get
     * colorAccentContainer and others colorSurfaceContainer; both theme attributes are resolved
     * against the card's own context.
     */
    public final void updateCardTint() {
        int attrRes;
        Context context;
        if (checkBox.isChecked()) {
            context = card.getContext();
            Checks.checkNotNullExpressionValue(context, StringDecoder.decode(-112768177261738L, StringDecoder.strings));
            StringDecoder.decode(-130399018011818L, StringDecoder.strings);

            attrRes = R.attr.colorAccentContainer;

        } else {
            context = card.getContext();
            
            Checks.checkNotNullExpressionValue(context, StringDecoder.decode(-112974335691946L, StringDecoder.strings));
            StringDecoder.decode(-130399018011818L, StringDecoder.strings);

            attrRes = R.attr.colorSurfaceContainer;
        }
        // The branches differ only in the attribute chosen; the lookup and tint happen once here.
        card.setBackgroundTintList(UriNameResolver.resolveColor(context, attrRes));
    }
}
