/*
 * Renders an HTML string as styled text using legacy HtmlCompat parsing, and makes its links
 * respond to taps.
 */
package com.valtetra.denizbutik.libs.htmltextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * TextView showing HTML, with tappable links.
 */
public class HtmlTextView extends AppCompatTextView {

	public HtmlTextView(Context context) {
		super(context);
	}

	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHtml(String html) {
		setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
		// Without this movement method the link spans would show but not react to taps.
		setMovementMethod(LinkMovementMethod.getInstance());
	}
}
