// Stands in for the answer FacebookActivity returns once the user has logged in through the
// Facebook app or web page, neither of which runs here: the login result with an access token,
// built with the served SDK's own (package-private) result type.
package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource

object FacebookLoginAnswer {
    /** The result intent for [asked], the intent LoginManager started FacebookActivity with. */
    fun loggedIn(asked: Intent, token: String): Intent {
        val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, request.applicationId, "1", request.permissions,
            null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
    }
}
