// Stand-in for com.google.firebase.Firebase (Firebase KTX entry point; firebase-config is served by no registry).
package com.google.firebase

/** The receiver of the Firebase extensions, such as remoteConfig. */
object Firebase
