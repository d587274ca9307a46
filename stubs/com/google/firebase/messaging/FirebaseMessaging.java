// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging; the served build needs an
// initialised FirebaseApp from google-services config and fetches its token from Google's servers).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Hands out this installation's push token: made once, then kept in SharedPreferences. */
public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {
  }

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<String> getToken() {
    try {
      Context app = (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
      SharedPreferences prefs = app.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
      String token = prefs.getString("token", null);
      if (token == null) {
        token = UUID.randomUUID().toString();
        prefs.edit().putString("token", token).apply();
      }
      return Tasks.forResult(token);
    } catch (ReflectiveOperationException e) {
      return Tasks.forException(e);
    }
  }
}
