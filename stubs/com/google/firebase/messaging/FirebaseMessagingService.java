// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging; the served build needs an
// initialised FirebaseApp from google-services config).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app's push service; with no push server, onNewToken is called by nobody. */
public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {
  }
}
