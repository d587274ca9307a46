/*
 * Receives each new Firebase Cloud Messaging token and hands it to MemberRepo on the IO
 * dispatcher, off the main thread.
 */
package com.valtetra.denizbutik.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.repos.MemberRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DenizButikFCMService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                MemberRepo.saveFCMTokenAsync(token)
            } catch (e: IDException) {
                e.printStackTrace()
            }
        }
    }
}
