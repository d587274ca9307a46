// Stand-in for com.readystatesoftware.chuck.Chuck (Chuck HTTP inspector; the served build needs the pre-AndroidX support library).
package com.readystatesoftware.chuck;

import android.content.Context;
import android.content.Intent;

public final class Chuck {
  private Chuck() {
  }

  /** Opens ChuckActivity, the list of requests ChuckInterceptor recorded. */
  public static Intent getLaunchIntent(Context context) {
    return new Intent(context, ChuckActivity.class);
  }
}
