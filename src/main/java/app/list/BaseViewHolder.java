package app.list;

import android.view.View;

import androidx.cardview.widget.CardView;

import dev.valnono.adbappcontrol.R;

/** A row of a popup card list: the card and the frames around its icon and divider. */
public abstract class BaseViewHolder extends ListHolder {
    public final View iconContainer;
    public final View iconImageContainer;
    public final View dividerContainer;
    public final CardView popupCard;

    public BaseViewHolder(View view) {
        super(view);
        this.iconContainer = view.findViewById(R.id.fl_icon);
        this.iconImageContainer = view.findViewById(R.id.fl_icon_img);
        this.dividerContainer = view.findViewById(R.id.fl_divider);
        this.popupCard = (CardView) view.findViewById(R.id.cv_popup);
    }
}
