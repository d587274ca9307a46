// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, served by no registry).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Writes events and the user id to the log; nothing is sent anywhere. */
public final class FirebaseAnalytics {
  /**
   * logEvent and setUserId accept any name or value and only log it, unlike the real
   * FirebaseAnalytics, which drops events whose names break its naming rules.
   */
  private static final String TAG = "FirebaseAnalytics";
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  public static final class Event {
    public static final String PURCHASE = "purchase";

    private Event() {
    }
  }

  public static final class Param {
    public static final String AFFILIATION = "affiliation";
    public static final String COUPON = "coupon";
    public static final String CURRENCY = "currency";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String ITEM_VARIANT = "item_variant";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
    public static final String SHIPPING = "shipping";
    public static final String TAX = "tax";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String VALUE = "value";

    private Param() {
    }
  }

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void setUserId(String id) {
    Log.d(TAG, "user id: " + id);
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, name + " " + params);
  }
}
