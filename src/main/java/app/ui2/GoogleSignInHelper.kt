/*
 * Runs Google Sign-In for a BaseActivity and turns the result into a UserSocialMediaModel.
 * initSignInClient must run before startSignIn or signOut, because client is lateinit and throws
 * if read first. startSignIn launches the sign-in screen with request code 1; the activity then
 * hands its result to handleSignInResult, which passes the account to handleSignInAccount. That
 * method either gives the caller a filled model through the callback or shows a failure dialog.
 */
package app.ui2

import android.content.Intent
import app.base.BaseActivity
import app.enums.ContactType
import app.enums.MessageType
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserSocialMediaModel
import com.briroza.kenalan.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleSignInHelper(val activityBase: BaseActivity) {
    lateinit var client:GoogleSignInClient

    fun initSignInClient() {
        // The ID token is requested for the app's GOOGLE_CLIENT_ID so that account.idToken is
        // filled for signUpToken; email is requested so that account.email is filled.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activityBase.getString(R.string.GOOGLE_CLIENT_ID))
            .requestEmail()
            .build()
        client = GoogleSignIn.getClient(activityBase, gso)
    }

    fun startSignIn() {
        // Both calls return tasks that are not awaited; the intent is launched right after them.
        client.signOut()
        client.revokeAccess()
        val signInIntent = client.signInIntent
        // Request code 1 must match the check in handleSignInResult, or the result is ignored.
        activityBase.startActivityForResult(signInIntent, 1)
    }

    fun handleSignInResult(requestCode:Int,data: Intent?,callback: (UserSocialMediaModel) -> Unit) {
        // Any other request code is ignored: no callback and no dialog.
        if (requestCode == 1) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, and that
                // exception's message becomes the dialog text.
                val account = task.getResult(ApiException::class.java)
                handleSignInAccount(account, callback)
            } catch (e: ApiException) {
                val response = ResponseModel()
                response.messageTitle = activityBase.getString(R.string.TITLE_USER_SIGNIN_FAIL)
                response.messageContent = e.localizedMessage
                response.state = MessageType.Fail
                activityBase.showResponseDialog(response) {}
            }
        }
    }

    fun handleSignInAccount(account: GoogleSignInAccount?, callback: (UserSocialMediaModel) -> Unit) {
        if (account != null) {
            val user = UserSocialMediaModel().apply {
                email = account.email
                firstName = account.givenName
                lastName = account.familyName
                signUpID = account.id
                signUpToken = account.idToken
                signUpType = ContactType.Google
                // culture is whatever getSupportedLocale("") returns, the same call that filters
                // advertising cards in AppPreferences.
                culture = getSupportedLocale("")
            }
            callback(user)
        } else {
            val response = ResponseModel()
            response.messageTitle = activityBase.getString(R.string.TITLE_USER_SIGNIN_FAIL)
            // With no account there is no error message, so the title string is shown as the
            // content as well.
            response.messageContent = activityBase.getString(R.string.TITLE_USER_SIGNIN_FAIL)
            response.state = MessageType.Fail
            activityBase.showResponseDialog(response, EmptyResultCallback)
        }
    }

    fun signOut(callback: () -> Unit) {
        // The callback runs only when sign-out succeeds; on failure nothing is called.
        client.signOut().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback()
            }
        }
    }
}
