// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, served by no registry).
package com.google.firebase.crashlytics;

import android.util.Log;

/** Writes recorded exceptions to the log; nothing is sent anywhere. */
public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.e("FirebaseCrashlytics", "non-fatal", throwable);
  }
}
