/*
 * Replacement span that draws one two-char glyph from a FontRasterizer's character array, in that
 * rasterizer's typeface, at the size of the surrounding text. getSize runs during layout. It
 * scales the rasterizer's table units to the paint's ascent-to-descent height and stores both the
 * scale and the resulting advanceWidth. draw then uses that advanceWidth as the background width.
 * It merges any other character styles over the range into a cached TextPaint and swaps the
 * typeface in only for the drawText call.
 */
package app.text.span;

import app.text.compat.TextCompatUtils;
import app.flatbuffer.BufferTable;
import app.icons.ScreenController;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontSpan extends ReplacementSpan {

    /**
     * Stays -1 until getSize has run; draw reads it for the background rectangle, so draw depends
     * on a prior measure.
     */
    public short advanceWidth = -1;
    public final FontRasterizer fontRasterizer;
    public final Paint.FontMetricsInt fontMetricsInt;
    /**
     * Ratio of the paint's line height to the table's height units; every getSize call rewrites
     * it.
     */
    public float scale;
    /**
     * Created on the first draw that must merge other styles, then reused, and overwritten with
     * set(paint) on each such draw.
     */
    public TextPaint textPaint;

    public FontSpan(final FontRasterizer fontRasterizer) {
        fontMetricsInt = new Paint.FontMetricsInt();
        scale = 1.0f;
        TextCompatUtils.requireNonNull(fontRasterizer, "rasterizer cannot be null");
        this.fontRasterizer = fontRasterizer;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        Object spanPaint;
        if (charSequence instanceof Spanned) {
            // Collects every CharacterStyle over the drawn range, including this span itself,
            // since ReplacementSpan is a MetricAffectingSpan and so a CharacterStyle.
            final CharacterStyle[] array = ((Spanned)charSequence).getSpans(start, end, CharacterStyle.class);
            choosePaint: {
                // Merging is needed only when some other style covers the range; when this span is
                // the only one found, the incoming paint is used as it is. The styles are applied
                // to a copy, so the caller's paint keeps its own state.
                if (array.length != 0 && (array.length != 1 || array[0] != this)) {
                    TextPaint textPaint;
                    if ((textPaint = this.textPaint) == null) {
                        textPaint = new TextPaint();
                        this.textPaint = textPaint;
                    }
                    textPaint.set(paint);
                    for (int j = 0; j < array.length; ++j) {
                        array[j].updateDrawState(textPaint);
                    }
                    spanPaint = textPaint;
                    break choosePaint;
                }
                else if (paint instanceof TextPaint) {
                    spanPaint = (TextPaint)paint;
                    break choosePaint;
                }
                // A plain Paint with no other styles leaves spanPaint null: the background step is
                // skipped, but the glyph is still drawn with the original paint below.
                spanPaint = null;
            }
        }
        else {
            if (paint instanceof TextPaint) {
                spanPaint = (TextPaint)paint;
            }
            else {
                spanPaint = null;
            }
        }
        // bgColor stays 0 unless a style such as BackgroundColorSpan set it; color and style are
        // saved and restored so the fill does not carry over into the glyph draw.
        if (spanPaint != null && ((TextPaint)spanPaint).bgColor != 0) {
            // Example: x = 10 with advanceWidth 58 fills from 10 to 68, the same width getSize
            // reported.
            final float right = x + advanceWidth;
            final int color = ((TextPaint)spanPaint).getColor();
            final Paint.Style style = ((Paint)spanPaint).getStyle();
            ((Paint)spanPaint).setColor(((TextPaint)spanPaint).bgColor);
            ((Paint)spanPaint).setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, (Paint) spanPaint);
            ((Paint)spanPaint).setStyle(style);
            ((Paint)spanPaint).setColor(color);
        }
        // fails fast when no engine instance is available
        FontEngine.getInstance().getClass();
        // The glyph sits on the line's baseline y; top and bottom are used only for the
        // background.
        final float baseline = y;
        if (spanPaint == null) {
            spanPaint = paint;
        }
        final FontRasterizer rasterizer = this.fontRasterizer;
        final ScreenController metadata = rasterizer.metadata;
        // Typeface comes from the rasterizer's metadata holder; the caller's typeface is put back
        // after drawing so later text sharing this paint is unaffected.
        final Typeface typeface = (Typeface) metadata.fourth;
        final Typeface previousTypeface = ((Paint)spanPaint).getTypeface();
        ((Paint)spanPaint).setTypeface(typeface);
        // Each glyph occupies two chars of the shared array, so index 3 draws chars 6 and 7.
        final int charOffset = rasterizer.index * 2;
        canvas.drawText((char[]) metadata.second, charOffset, 2, x, baseline, (Paint)spanPaint);
        ((Paint)spanPaint).setTypeface(previousTypeface);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        // Metrics go into the span's own object first, so they are available even when the caller
        // passes null.
        final Paint.FontMetricsInt fontMetricsInt2 = this.fontMetricsInt;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Line height in pixels: ascent is negative, so ascent -80 and descent 20 give 100.
        final float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        final FontRasterizer fontRasterizer = this.fontRasterizer;
        final BufferTable table = fontRasterizer.getTable();
        // Reads the table field at vtable offset 14; offset 0 means the field is absent, and its
        // value is then taken as 0.
        final int offset = table.offset(14);
        int heightUnits;
        if (offset != 0) {
            heightUnits = ((ByteBuffer) table.bytes).getShort(offset + table.position);
        }
        else {
            heightUnits = 0;
        }
        // Example: 100 px over 2048 units gives a scale of about 0.0488.
        this.scale = abs / heightUnits;
        final FontRasterizer rasterizer2 = this.fontRasterizer;
        final BufferTable table2 = rasterizer2.getTable();
        final int offset2 = table2.offset(14);
        if (offset2 != 0) {
            ((ByteBuffer) table2.bytes).getShort(offset2 + table2.position);
        }
        final FontRasterizer rasterizer3 = this.fontRasterizer;
        final BufferTable table3 = rasterizer3.getTable();
        // The field at offset 12 is scaled by the same factor to give the advance.
        final int offset3 = table3.offset(12);
        int widthUnits;
        if (offset3 != 0) {
            widthUnits = ((ByteBuffer) table3.bytes).getShort(offset3 + table3.position);
        }
        else {
            widthUnits = 0;
        }
        // Truncated toward zero and narrowed to short, so 1200 units × 0.0488 ≈ 58.6 becomes 58.
        // That value is both returned and kept for draw.
        final int advanceWidth = this.advanceWidth = (short)(int)(widthUnits * this.scale);
        // Copying the paint's own metrics keeps the line at the surrounding text's height rather
        // than fitting it to the glyph.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return advanceWidth;
    }
}
