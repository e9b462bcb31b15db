/*
 * Reads a text appearance style resource once into fixed text, colour, shadow, font and
 * letter-spacing values, then resolves a Typeface and applies everything to a TextPaint. Font
 * resolution shares the typeface and fontLoaded fields. getFont loads synchronously and caches the
 * result. createFallbackTypeface builds a typeface from the family name or typeface index.
 * loadFontAsync sets the fallback first, then fetches the font resource through
 * ThreadLocalHolder.fetchFont and reports through a CancelActionFactory. applyFontAsync ties these
 * together so a paint gets a usable typeface at once and is updated again when an asynchronous
 * load succeeds.
 */
package text.appearance;

import app.compat.FontCallback;
import app.compat.ThreadLocalHolder;

import app.callbacks.CancelActionFactory;

import app.resources.ResultUtils;

import app.fonts.TypefaceWeights;

import app.res.Styleable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    private static final String LOG_TAG = "TextAppearance";
    public final int fontResId;
    public final String fontFamily;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final int textStyle;
    public float textSize;
    public final ColorStateList textColor;
    public final int typefaceIndex;
    /**
     * Set once a load attempt has settled, whether it succeeded or not; after that getFont returns
     * the stored typeface without retrying.
     */
    public boolean fontLoaded = false;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    /**
     * Shared result slot written by getFont, createFallbackTypeface and
     * TextAppearanceFontCallback; it stays null until one of them runs.
     */
    public Typeface typeface;

    public TextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, Styleable.TEXT_APPEARANCE);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = ResultUtils.getColorStateList(context, a, 3);
        ResultUtils.getColorStateList(context, a, 4);
        ResultUtils.getColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.typefaceIndex = a.getInt(1, 1);
        // Index 12 wins over index 10 when it has a value, and the chosen index supplies both the
        // resource id and the family name string.
        int fontFamilyIndex = a.hasValue(12) ? 12 : 10;
        this.fontResId = a.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = a.getString(fontFamilyIndex);
        a.getBoolean(14, false);
        this.shadowColor = ResultUtils.getColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        // Recycled before the second obtainStyledAttributes call; no value may be read from a
        // after this.
        a.recycle();
        TypedArray materialAttributes = context.obtainStyledAttributes(resId, Styleable.MATERIAL_TEXT_APPEARANCE);
        // Recorded separately so that an explicit letter spacing of 0 still overrides the paint,
        // while an absent attribute leaves the paint alone.
        this.hasLetterSpacing = materialAttributes.hasValue(0);
        this.letterSpacing = materialAttributes.getFloat(0, 0.0f);
        materialAttributes.recycle();
    }

    public final void createFallbackTypeface() {
        // An existing typeface, such as one from a successful load, is never replaced here.
        if (this.typeface == null) {
            String fontFamily = this.fontFamily;
            if (fontFamily != null) {
                this.typeface = Typeface.create(fontFamily, this.textStyle);
            }
        }
        if (this.typeface == null) {
            // Index 1 gives sans-serif, 2 serif, 3 monospace, and any other value the default
            // face; the constructor's default of 1 therefore gives sans-serif.
            switch (this.typefaceIndex) {
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
            }
            // The chosen family is then restyled with textStyle, so an italic style with index 3
            // yields italic monospace.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        // Once a load has settled, whether it succeeded or failed, the cached typeface is returned
        // with no further resource access.
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips loading entirely and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ThreadLocalHolder.getFont(context, this.fontResId);
                this.typeface = typeface;
                if (typeface != null) {
                    // A non-null result is restyled with textStyle, while a null result leaves
                    // typeface null so the fallback below fills it.
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                // Missing resources and unsupported operations are swallowed silently above, and
                // any other failure is logged here. Both paths still fall through to the fallback.
                Log.d(LOG_TAG, "Error loading font " + this.fontFamily, e);
            }
        }
        createFallbackTypeface();
        // Marked loaded even after a failure, so a failing font is not retried on every call.
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void loadFontAsync(Context context, final CancelActionFactory callback) {
        boolean fontRequest = isFontAvailable(context);
        // When the font is available, getFont loads it synchronously and sets fontLoaded.
        // Otherwise the fallback gives callers a typeface to draw with while loading continues.
        if (fontRequest) {
            getFont(context);
        } else {
            createFallbackTypeface();
        }
        // With no font resource there is nothing to fetch, so the current typeface counts as
        // final.
        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // Immediate completion reports fontResourcesParsed as true, unlike the asynchronous
            // success path, which reports false.
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            ThreadLocal typedValueHolder = ThreadLocalHolder.tempTypedValue;
            if (context.isRestricted()) {
                // A restricted context does not reach fetchFont; the failure is reported through
                // fontCallback's callbackFailAsync with code -4 instead.
                fontCallback.callbackFailAsync(-4);
                return;
            }
            ThreadLocalHolder.fetchFont(context, this.fontResId, new TypedValue(), 0, fontCallback, false, false);
        } catch (Resources.NotFoundException e) {
            // Both catch paths mark the load settled before reporting, so a later getFont returns
            // the fallback instead of retrying.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d(LOG_TAG, "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean isFontAvailable(Context context) {
        Typeface tempTypeface = null;
        // Only a non-null typeface from fetchFont, called here without a callback, counts as
        // available; a zero fontResId or a restricted context gives false without the call.
        if (this.fontResId != 0) {
            ThreadLocal typedValueHolder = ThreadLocalHolder.tempTypedValue;
            if (!context.isRestricted()) {
                tempTypeface = ThreadLocalHolder.fetchFont(context, this.fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return tempTypeface != null;
    }

    public final void applyTextAppearanceAsync(Context context, TextPaint textPaint, CancelActionFactory callback) {
        this.applyFontAsync(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // The colour is chosen for the paint's drawableState, falling back to the list's default
        // colour; with no textColor a fixed colour constant is used.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : -16777216);
        // A missing shadowColor leaves the shadow colour at 0, and the radius and offsets default
        // to 0 from the constructor.
        int shadowColorValue = 0;
        colorStateList = this.shadowColor;
        if (colorStateList != null) {
            shadowColorValue = colorStateList.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyFontAsync(Context context, TextPaint textPaint, CancelActionFactory callback) {
        // When the font is available it is loaded and applied directly, and callback is not
        // invoked on this path.
        if (this.isFontAvailable(context)) {
            this.applyTypeface(context, textPaint, this.getFont(context));
        } else {
            this.createFallbackTypeface();
            // Otherwise the paint gets the fallback now, and TextPaintFontCallback re-applies the
            // real font to it if the asynchronous load succeeds.
            this.applyTypeface(context, textPaint, this.typeface);
            this.loadFontAsync(context, new TextPaintFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // A weight-adjusted copy is used when copyWithWeightAdjustment returns one; a null result
        // keeps the original typeface.
        Typeface adjusted = TypefaceWeights.copyWithWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are faked on the paint.
        int fake = this.textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & 1) != 0);
        // Example: textStyle 3 (bold and italic) with a typeface of style 1 gives fake 3 & ~1 = 2,
        // so there is no fake bold but a skew of -0.25.
        textPaint.setTextSkewX((fake & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Letter spacing is set only when the style declared it; otherwise any value already on
        // the paint is kept.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
