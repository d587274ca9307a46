// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, served by no registry).
package com.google.firebase.remoteconfig

/** The keys whose values changed. */
class ConfigUpdate(val updatedKeys: Set<String>)
