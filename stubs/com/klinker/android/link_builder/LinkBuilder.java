// Stand-in for com.klinker.android.link_builder.LinkBuilder (link_builder library, served by no registry).
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Makes every occurrence of each link's text in a TextView clickable. */
public class LinkBuilder {
  /**
   * Wraps each occurrence of each link's text, overlapping ones included, in a clickable span,
   * plus a bold span when set, and skips links with empty text; it then sets the text and
   * LinkMovementMethod.
   */
  private final TextView textView;
  private final List<Link> links = new ArrayList<>();

  private LinkBuilder(TextView textView) {
    this.textView = textView;
  }

  public static LinkBuilder on(TextView textView) {
    return new LinkBuilder(textView);
  }

  public LinkBuilder addLink(Link link) {
    links.add(link);
    return this;
  }

  public void build() {
    SpannableString text = new SpannableString(textView.getText());
    String plain = text.toString();
    for (Link link : links) {
      if (link.text.isEmpty()) {
        continue;
      }
      for (int start = plain.indexOf(link.text); start >= 0; start = plain.indexOf(link.text, start + 1)) {
        int end = start + link.text.length();
        text.setSpan(new LinkSpan(link), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (link.bold) {
          text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
      // The pressed link is highlighted in its own colour at the link's alpha.
      int color = link.textColor != 0 ? link.textColor : textView.getCurrentTextColor();
      textView.setHighlightColor(Color.argb(Math.round(link.highlightAlpha * 255),
          Color.red(color), Color.green(color), Color.blue(color)));
    }
    textView.setText(text);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private static final class LinkSpan extends ClickableSpan {
    private final Link link;

    LinkSpan(Link link) {
      this.link = link;
    }

    @Override
    public void onClick(View widget) {
      if (link.clickListener != null) {
        link.clickListener.onClick(link.text);
      }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
      if (link.textColor != 0) {
        paint.setColor(link.textColor);
      }
      paint.setUnderlineText(link.underlined);
    }
  }
}
