// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, served by no registry).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
