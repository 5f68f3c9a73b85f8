package app.install;

import android.graphics.Bitmap;

import app.keyset.holder.MultiPurposeHolder;
import app.model2.MessageRecord;

/**
 * One app shown in the detail sheet: its record, its icon and its banner. ItemViewHolder keeps the
 * one on screen.
 */
public final class BitmapEntry {

    public final MessageRecord app;
    public final Bitmap icon;
    public final MultiPurposeHolder banner;

    public BitmapEntry(MessageRecord app, Bitmap icon, MultiPurposeHolder banner) {
        this.app = app;
        this.icon = icon;
        this.banner = banner;
    }
}
