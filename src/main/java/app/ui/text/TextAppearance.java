/*
 * Reads a text appearance style into fields and applies it to a TextPaint. It resolves the
 * typeface in stages: first loadFontSync tries the font resource without waiting, then
 * createTypeface builds a fallback from the family name or typeface index, then fetchFontAsync
 * asks for the font and reports back through a helper. The typeface, fontLoaded and
 * fontLookupAttempted fields are shared by all these steps, and once fontLoaded is true no further
 * load is tried. updateDrawState adds colours and a shadow on top of updateMeasureState.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import app.res.StyleAttrs;
import app.util2.AbstractViewHelper;
import app.util2.ContentTypes;
import app.util2.Pack;

import fontattrs.FontFamilyAttrs;

import fonts.FontCallback;
import fonts.ListAdapter;

import org.xmlpull.v1.XmlPullParser;

import textattrs.TextAttrs;

public final class TextAppearance {
	public final ColorStateList shadowColor;
	public final float shadowDx;
	public final float shadowDy;
	public final float shadowRadius;
	public final int textStyle;
	public final int fontResourceId;
	public final int typefaceStyleIndex;
	public final String fontFamilyName;
	public final ColorStateList textColor;
	public float textSize;

	public Typeface typeface;
	public boolean fontLoaded = false;
	public boolean fontLookupAttempted = false;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final String fontVariationSettings;

	public TextAppearance(Context context, int textAppearanceResId) {
        // Values are read by their index in TextAttrs.textAppearance. Each TypedArray is recycled
        // before the next is obtained.
        TypedArray mainStyledAttributes = context.obtainStyledAttributes(textAppearanceResId, TextAttrs.textAppearance);

        this.textSize = mainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ContentTypes.getColorStateList(context, mainStyledAttributes, 3);
        ContentTypes.getColorStateList(context, mainStyledAttributes, 4);
        ContentTypes.getColorStateList(context, mainStyledAttributes, 5);
        this.textStyle = mainStyledAttributes.getInt(2, 0);
        // A missing typeface index defaults to 1, which createTypeface maps to sans serif.
        this.typefaceStyleIndex = mainStyledAttributes.getInt(1, 1);
        int fontsAttrId = 10;
        // When index 12 has a value it is used in place of index 10, for both the font resource id
        // and the family name string.
        if (mainStyledAttributes.hasValue(12)) {
            fontsAttrId = 12;
        }
        this.fontResourceId = mainStyledAttributes.getResourceId(fontsAttrId, 0);
        this.fontFamilyName = mainStyledAttributes.getString(fontsAttrId);
        mainStyledAttributes.getBoolean(14, false);

        this.shadowColor = ContentTypes.getColorStateList(context, mainStyledAttributes, 6);
        this.shadowDx = mainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = mainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = mainStyledAttributes.getFloat(9, 0.0f);

        mainStyledAttributes.recycle();
        
        // Extract additional properties
        TypedArray dimenStyledAttributes = context.obtainStyledAttributes(textAppearanceResId, StyleAttrs.attrGroupDimen);
        
        // Get letter spacing
        int letterSpacingAttrId = 0;
        // hasLetterSpacing is kept apart from the value so that applyFontToPaint can leave the
        // paint's letter spacing alone when the style does not set it.
        this.hasLetterSpacing = dimenStyledAttributes.hasValue(letterSpacingAttrId);
        this.letterSpacing = dimenStyledAttributes.getFloat(letterSpacingAttrId, 0.0f);
        
        // Get font variation settings
        int fontVariationSettingsAttrId = 3;
        // Index 3 is preferred for the font variation settings, with index 1 as the fallback; both
        // may be absent, which leaves the string null.
        if (!dimenStyledAttributes.hasValue(fontVariationSettingsAttrId)) { fontVariationSettingsAttrId = 1; }
        this.fontVariationSettings = dimenStyledAttributes.getString(fontVariationSettingsAttrId);
        
        dimenStyledAttributes.recycle();
    }

	public final void updateDrawState(Context context, TextPaint drawPaint, AbstractViewHelper wrapper) {
        // Typeface, size and skew are set first, and the colours are then resolved for the paint's
        // current drawableState.
        updateMeasureState(context, drawPaint, wrapper);

        ColorStateList stateList = this.textColor;
        // Used when no text colour is set; -16777216 is 0xFF000000, opaque black in ARGB.
        int currentTextColor = -16777216;
        if (stateList != null) {
            currentTextColor = stateList.getColorForState(drawPaint.drawableState, stateList.getDefaultColor());
        }
        drawPaint.setColor(currentTextColor);

        ColorStateList shadowColorStateList = this.shadowColor;
        // A missing shadow colour gives 0, which is fully transparent, so setShadowLayer still
        // runs but draws nothing visible.
        int currentShadowColor = 0;
        if (shadowColorStateList != null) {
            currentShadowColor = shadowColorStateList.getColorForState(drawPaint.drawableState, shadowColorStateList.getDefaultColor());
        }
        drawPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, currentShadowColor);
    }

	/**
	 * Builds a fallback typeface only when none is set yet. A family name wins over the typeface
	 * index. Otherwise index 1 gives sans serif, 2 gives serif, 3 gives monospace and any other
	 * value gives the default; textStyle is then applied to the base family.
	 */
	public final void createTypeface() {
        int style = this.textStyle;

        if (this.typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, style);
            }
        }

        if (this.typeface == null) {
            int i = this.typefaceStyleIndex;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

	public final void fetchFontAsync(Context context, AbstractViewHelper wrapper) {
        // A failed synchronous load leaves typeface null, so the fallback is built here and the
        // helper always gets a typeface to work with.
        if (!loadFontSync(context)) {
            createTypeface();
        }

        // With no font resource there is nothing to fetch, so the current typeface counts as
        // final.
        if (this.fontResourceId == 0) {
            this.fontLoaded = true;
        }
        Typeface typefaceVar = this.typeface;
        if (this.fontLoaded) {
            // When already loaded the helper is called at once with fake set to true, and no fetch
            // is started.
            wrapper.applyTypeface(typefaceVar, true);
            return;
        }

        int i = this.fontResourceId;
        try {
            FontCallback callbackVar = new AppearanceFontCallback(this, wrapper);
            ThreadLocal threadLocal = ListAdapter.cache;
            if (context.isRestricted()) {
                // A restricted context cannot load the resource, so the callback is given code -4
                // without calling loadFont.
                callbackVar.onRestricted(-4);
            } else {
                // The callback is passed here and the last flag is false, while loadFontSync
                // passes no callback and true. Results therefore arrive later through
                // AppearanceFontCallback.
                ListAdapter.loadFont(context, i, new TypedValue(), 0, callbackVar, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource and any other exception both end the loading for good, with codes
            // 1 and -3 for the helper.
            this.fontLoaded = true;
            wrapper.setCapacity(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e2);
            this.fontLoaded = true;
            wrapper.setCapacity(-3);
        }
    }

	public final void updateMeasureState(Context context, TextPaint textPaint, AbstractViewHelper wrapper) {
        // loadFontSync only returns true after setting fontLoaded, so this path applies a typeface
        // that is already resolved and starts no fetch.
        if (loadFontSync(context) && fontLoaded) {
            Typeface typefaceVar2 = typeface;
            if (typefaceVar2 != null) {
                applyFontToPaint(context, textPaint, typefaceVar2);
                return;
            }
        }

        createTypeface();
        // The fallback is applied at once so the paint can measure text while the real font is
        // still loading.
        applyFontToPaint(context, textPaint, typeface);

        // Wrapping the caller's helper means a font that arrives later is also applied to this
        // same paint before the caller hears of it.
        AbstractViewHelper fontCallback = new PaintApplyFontCallback(this, context, textPaint, wrapper);

        fetchFontAsync(context, fontCallback);
    }

	/**
	 * Tries to resolve the font without waiting and returns whether fontLoaded is now true. A
	 * missing resource id or a restricted context gives false unless the font was already loaded.
	 */
	public final boolean loadFontSync(Context context) {
        if (fontLoaded) {
            return true;
        }
        Context contextVar2 = context;
        int i = fontResourceId;
        if (i != 0) {
            ThreadLocal threadLocal = ListAdapter.cache;
            boolean isRestricted = contextVar2.isRestricted();
            Typeface typeface = null;

            if (isRestricted) {
                typeface = null;
            } else {
                TypedValue typedValueVar = new TypedValue();
                // A null result means the font is not available now; it does not end the loading.
                typeface = ListAdapter.loadFont(contextVar2, i, typedValueVar, 0, null, false, true);
            }

            if (typeface != null) {
                this.typeface = typeface;
                this.fontLoaded = true;
                return true;
            }
            // The XML lookup below runs at most once for each instance, even though the loadFont
            // call above runs again on each call.
            if (!fontLookupAttempted) {
                fontLookupAttempted = true;
                Resources resourcesVar = contextVar2.getResources();
                int i2 = fontResourceId;
                String str = null;
                if (i2 != 0) {
                    String typeNameVar = resourcesVar.getResourceTypeName(i2);
                    // Only resources of type "font" are parsed; other types leave str null.
                    if (typeNameVar.equals("font")) {
                        try {
                            XmlPullParser xmlPullParserVar = resourcesVar.getXml(i2);
                            while (true) {
                                // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the
                                // loop stops at the first font-family start tag or at the end of
                                // the document.
                                if (xmlPullParserVar.getEventType() == 1) {
                                    break;
                                }
                                int eventTypeVar = xmlPullParserVar.getEventType();
                                if (eventTypeVar == 2 && xmlPullParserVar.getName().equals("font-family")) {
                                    AttributeSet attributeSetVar = Xml.asAttributeSet(xmlPullParserVar);
                                    TypedArray typedArrayVar = resourcesVar.obtainAttributes(attributeSetVar, FontFamilyAttrs.fontFamily);
                                    // Index 7 of FontFamilyAttrs.fontFamily supplies the family
                                    // name; any error while parsing is swallowed, which leaves str
                                    // null.
                                    String stringRefVar = typedArrayVar.getString(7);
                                    typedArrayVar.recycle();
                                    str = stringRefVar;
                                    break;
                                } else {
                                    xmlPullParserVar.next();
                                }
                            }
                        } catch (Throwable ignored) {}
                    }
                }

                if (str != null) {
                    Typeface loadedTypeface = Typeface.create(str, 0);
                    // Typeface.create returns Typeface.DEFAULT for a name it cannot match, so that
                    // case is treated as not found and typeface stays null.
                    if (loadedTypeface != Typeface.DEFAULT) {
                        typeface = Typeface.create(loadedTypeface, this.textStyle);
                    }
                }
            }
            if (typeface != null) {
                this.typeface = typeface;
                this.fontLoaded = true;
                return true;
            }
        }
        return false;
    }

	public final void applyFontToPaint(Context context, TextPaint paint, Typeface typefaceToApply) {
        // When Pack.resolveTypeface returns a non-null typeface for the current configuration, it
        // replaces the one passed in.
        Typeface fallbackTypeface = Pack.resolveTypeface(context.getResources().getConfiguration(), typefaceToApply);
        if (fallbackTypeface != null) {
            typefaceToApply = fallbackTypeface;
        }
        paint.setTypeface(typefaceToApply);

        // These are the style bits that were requested but are missing from the typeface, so they
        // must be faked. For example, textStyle 3 (bold and italic) on a bold typeface gives ~1 &
        // 3 = 2, which means no fake bold but a skew of -0.25.
        int styleInfo = ~typefaceToApply.getStyle() & this.textStyle;
        paint.setFakeBoldText((styleInfo & 1) != 0);

        float skewX = 0.0f;
        if ((styleInfo & 2) != 0) {
            skewX = -0.25f;
        }
        paint.setTextSkewX(skewX);
        paint.setTextSize(this.textSize);
        
        // Apply font variation settings and letter spacing
        paint.setFontVariationSettings(fontVariationSettings);
        // Without the attribute the paint keeps whatever letter spacing it already had, while font
        // variation settings are always written, even when null.
        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }
    }
}
