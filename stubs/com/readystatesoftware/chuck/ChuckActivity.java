// Stand-in for Chuck's request list screen (Chuck HTTP inspector; the served build needs the pre-AndroidX support library).
package com.readystatesoftware.chuck;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

/** Lists the requests ChuckInterceptor recorded, newest first, as plain text. */
public class ChuckActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("HTTP requests");
    TextView list = new TextView(this);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    list.setPadding(padding, padding, padding, padding);
    list.setTextIsSelectable(true);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(list);
    setContentView(scroll);
    list.setText(ChuckInterceptor.records().isEmpty()
        ? "No requests recorded."
        : TextUtils.join("\n\n", ChuckInterceptor.records()));
  }
}
