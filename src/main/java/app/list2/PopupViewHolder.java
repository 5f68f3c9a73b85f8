/*
 * Looks up each child view of a popup row once in the constructor and keeps it in a final field,
 * so binding code can reach the card, title, text, icons, close button and frames without
 * searching again.
 */
package app.list2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import app.list.BaseViewHolder;
import app.util.StringDecoder;

public final class PopupViewHolder extends BaseViewHolder {
  public final View card;
  public final TextView textView;
  public final TextView titleView;
  public final ImageView iconView;
  public final MaterialButton closeButton;
  public final FrameLayout iconFrame;
  public final FrameLayout iconImageFrame;
  public final ImageView iconImageView;
  public final FrameLayout dividerFrame;

  /**
   * Each findViewById searches the passed row view, and a layout whose ids map to other widget
   * types would fail these casts with ClassCastException.
   */
  public PopupViewHolder(View view) {
    super(view);
    StringDecoder.decode(-113073119939754L, StringDecoder.keys);
    // The card is kept as a plain View with no cast, so any widget type works for that id.
    this.card = view.findViewById(R.id.cv_popup);
    this.titleView = (TextView)view.findViewById(R.id.tv_title);
    this.textView = (TextView)view.findViewById(R.id.tv_text);
    this.iconView = (ImageView)view.findViewById(R.id.iv_icon);
    this.iconImageView = (ImageView)view.findViewById(R.id.iv_icon_img);
    this.closeButton = (MaterialButton)view.findViewById(R.id.btn_close);
    this.iconFrame = (FrameLayout)view.findViewById(R.id.fl_icon);
    this.iconImageFrame = (FrameLayout)view.findViewById(R.id.fl_icon_img);
    this.dividerFrame = (FrameLayout)view.findViewById(R.id.fl_divider);
  }
}
