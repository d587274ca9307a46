// Stand-in for com.segmentify.segmentifyandroidsdk.model.UserModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** The signed-in user. */
class UserModel {
    var username: String? = null
    var email: String? = null
}
