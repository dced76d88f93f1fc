/*
 * A text span that swaps the paint's typeface for one loaded once, in the constructor, from
 * assets/fonts. Setting it in both draw and measure state keeps measured widths matching the drawn
 * glyphs.
 */
package com.apps.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in a font from the assets' fonts/ folder.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {
	private final Typeface typeface;

	public CustomTypefaceSpan(Context context, String fontFileName) {
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
