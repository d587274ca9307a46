// Stand-in for com.klinker.android.link_builder.Link (link_builder library, served by no registry).
package com.klinker.android.link_builder;

/** A piece of text to make clickable, and how it looks. */
public class Link {
  public interface OnClickListener {
    void onClick(String clickedText);
  }

  final String text;
  int textColor;
  float highlightAlpha = .15f;
  boolean underlined = true;
  boolean bold;
  OnClickListener clickListener;

  public Link(String text) {
    this.text = text;
  }

  public Link setTextColor(int textColor) {
    this.textColor = textColor;
    return this;
  }

  public Link setHighlightAlpha(float highlightAlpha) {
    this.highlightAlpha = highlightAlpha;
    return this;
  }

  public Link setUnderlined(boolean underlined) {
    this.underlined = underlined;
    return this;
  }

  public Link setBold(boolean bold) {
    this.bold = bold;
    return this;
  }

  public Link setOnClickListener(OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }
}
