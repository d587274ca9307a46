/*
 * Runs the welcome screen, where a user signs in or registers with email and password, or signs in
 * through Facebook or Google. On success it either opens the main screen or, when started through
 * newInstanceForLogin, posts RequestLoginEvent, returns RESULT_OK and closes. getBundle reads the
 * login-request flag that init then uses to hide the skip buttons and to choose that exit route.
 * Facebook and Google results come back through onActivityResult. From there, each successful path
 * ends in a MemberRepo login run inside coroutine, and failures go to error.
 */
package com.valtetra.denizbutik.ui.activities.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.GoogleTokenRequest
import com.valtetra.denizbutik.data.models.SaveMemberRequest
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.ActivityWelcomeBinding
import com.valtetra.denizbutik.events.RequestLoginEvent
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.toMainActivity
import com.valtetra.denizbutik.extentions.toResetPassword
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.onTabChanged
import com.valtetra.extentionlibrary.visible

class WelcomeActivity : BaseActivity() {
    /**
     * Collects Facebook login results; onActivityResult must forward to it, or the callback
     * registered in signInFacebook is never called.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * True only when started through newInstanceForLogin; it hides both skip buttons and makes
     * every successful login close this screen with RESULT_OK instead of opening the main
     * activity.
     */
    private var isRequestLogin = false

    private lateinit var binding: ActivityWelcomeBinding

    override fun getTitleResId(): Int {
        return R.string.activity_welcome
    }

    override fun getLayout(): View {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundle() {
        // Defaults to false, so a plain start without the extra behaves as the normal entry
        // screen.
        isRequestLogin = intent.getBooleanExtra(ARG_REQUEST_LOGIN, false)
    }

    override fun init() {
        // Relies on getBundle having set isRequestLogin before init runs.
        if (isRequestLogin) {
            binding.dBtnContinueWithoutRegisterSignIn.gone()
            binding.dBtnContinueWithoutRegister.gone()
        }

        // Tab 0 shows the sign-in layout with its label in the accent colour; any other index
        // shows the sign-up layout.
        binding.tabLayout.onTabChanged {
            if (it == 0) {
                binding.txtSignIn.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.gray_10))
                binding.llSignUp.gone()
                binding.llSignIn.visible()
            } else {
                binding.txtSignIn.setTextColor(ContextCompat.getColor(this, R.color.gray_10))
                binding.txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.llSignIn.gone()
                binding.llSignUp.visible()
            }
        }

        // Switches the same layouts and label colours as the tabs do, but leaves the tab selection
        // itself unchanged.
        binding.txtSignUpBottom.onClick {
            binding.txtSignIn.setTextColor(ContextCompat.getColor(this, R.color.gray_10))
            binding.txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.llSignUp.visible()
            binding.llSignIn.gone()
        }

        binding.txtSignInBottom.onClick {
            binding.txtSignIn.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.txtSignUp.setTextColor(ContextCompat.getColor(this, R.color.gray_10))
            binding.llSignIn.visible()
            binding.llSignUp.gone()
        }

        binding.txtForgotPassword.onClick {
            toResetPassword()
        }

        binding.dBtnSignUp.setOnClickListener {
            if (checkFieldsForSignUp()) {
                signUp()
            }
        }

        binding.btnEnter.onClick {
            if (checkFieldsForSignIn()) {
                login()
            }
        }

        // With a login request, skipping simply finishes without setResult, so the caller gets
        // RESULT_CANCELED rather than RESULT_OK.
        binding.dBtnContinueWithoutRegisterSignIn.setOnClickListener {
            if (isRequestLogin) {
                finish()
            } else {
                toMainActivity()
            }
        }

        binding.dBtnContinueWithoutRegister.setOnClickListener {
            if (isRequestLogin) {
                finish()
            } else {
                toMainActivity()
            }
        }

        binding.llFacebook.onClick {
            signInFacebook()
        }

        binding.llgoogle.onClick {
            signInGoogle()
        }

        // performClick toggles each checkbox as a real tap would, so the labels act as part of the
        // checkbox.
        binding.txtNotificationEmail.setOnClickListener { binding.cBoxNotificationEmail.performClick() }
        binding.txtNotificationSms.setOnClickListener { binding.cBoxNotificationSms.performClick() }

        // terms and policy text
        setTermsAndConditionsText()
    }

    override fun restore(savedInstanceState: Bundle) {
        // Re-runs init so listeners and the spanned terms text are rebuilt after restoration.
        init()
    }

    /**
     * Formats both link words into one template, finds each by indexOf and gives it a
     * browser-opening ClickableSpan plus the primary colour. Gaps in the plain text then get spans
     * that toggle the terms checkbox.
     */
    private fun setTermsAndConditionsText() {

        val term = getString(R.string.terms_and_conditions)
        val privacyPolicy = getString(R.string.privacy_policy)
        val fulltext = getString(R.string.info_privacy_policy, term, privacyPolicy)

        // Two separate span objects are needed because setting the same span object again on a
        // Spannable moves it instead of adding a second range.
        val color: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
        val color2: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))

        val ss = SpannableString(fulltext)

        val clickableSpan1: ClickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.shop.example/UyelikSozlesme.aspx")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the underline that ClickableSpan draws by default, leaving only the colour
                // span to mark the link.
                ds.isUnderlineText = false
            }
        }

        val startIndex1 = fulltext.indexOf(term)
        // The span covers the half-open range [start, end), e.g. a term at index 10 with length 12
        // spans 10 to 22.
        val endIndex1 = startIndex1 + term.length
        ss.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(color, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        val clickableSpan2: ClickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.shop.example/UyelikSozlesme.aspx?sozlemeTipi=5")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val startIndex2 = fulltext.indexOf(privacyPolicy)
        val endIndex2 = startIndex2 + privacyPolicy.length
        ss.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(color2, startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val items = mutableListOf<Pair<Int, Int>>()
        // Orders the two link ranges by start position so the loop can walk the text left to right
        // whatever order the template puts them in.
        items.addAll(
            if (startIndex1 < startIndex2) listOf(Pair(startIndex1, endIndex1), Pair(startIndex2, endIndex2))
            else listOf(Pair(startIndex2, endIndex2), Pair(startIndex1, endIndex1))
        )
        // the plain text around the links toggles the terms checkbox
        for (i in items.indices) {
            val item = items[i]
            val indexes: Array<Int>
            // Example: links at (10,22) and (27,41) give (0,10) for i=0 and (22,27) for i=1. If
            // the first link starts at 0, as in (0,12) and (17,31), both i=0 and i=1 yield the gap
            // (12,17).
            if (item.first == 0) {
                indexes = arrayOf(item.second, items[i + 1].first)
            } else if (i > 0) {
                indexes = arrayOf(items[i - 1].second, item.first)
            } else {
                indexes = arrayOf(0, item.first)
            }

            // Text after the last link gets no span from this loop.
            setClickableTextSpan(this, ss, indexes[0], indexes[1])
        }

        // set to text view
        binding.txtTermsAndPrivacy.text = ss
        // LinkMovementMethod is what delivers taps to ClickableSpans. The transparent highlight
        // keeps the tapped range from flashing a selection colour.
        binding.txtTermsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.txtTermsAndPrivacy.highlightColor = Color.TRANSPARENT
    }

    /**
     * Marks one plain-text range in the grey colour and makes a tap there click the terms checkbox
     * through the activity's binding.
     */
    private fun setClickableTextSpan(activity: WelcomeActivity, ss: SpannableString, start: Int, end: Int) {
        val clickableSpan3: ClickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View) {
                activity.binding.cBoxTermsAndPrivacy.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val color3 = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.gray_18))
        ss.setSpan(clickableSpan3, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click span uses EXCLUSIVE_EXCLUSIVE and the colour span INCLUSIVE_INCLUSIVE; since
        // the string is never edited afterwards, only the ranges matter here.
        ss.setSpan(color3, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook CallbackManager first. Only the Google request code is
        // then handled here.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun signInFacebook() {
        // Ends any current Facebook session, then registers the callback and starts a fresh login
        // asking for public_profile and email read permissions.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken.token
                    // The raw access token string is exchanged for an app session in
                    // loginFacebook.
                    loginFacebook(accessToken)
                }

                override fun onCancel() {
                    Log.i("LoginManager", "cancelled")
                }

                override fun onError(exception: FacebookException) {
                    // Falls back to the generic error text when the exception carries no message.
                    val message = exception.message ?: getString(R.string.error_generic)
                    this@WelcomeActivity.error(message)
                }
            })
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun signInGoogle() {
        // Requests a server auth code and the email; the code, not an ID token, is what
        // handleSignInResult sends to the backend.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signs out of any cached account before building the sign-in intent; the result returns
        // through onActivityResult under RC_SIGN_IN.
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below logs with
            // its status code.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            // A null account or a missing server auth code ends the flow with the generic error
            // and no network call.
            if (account?.serverAuthCode == null) {
                error(R.string.error_generic)
            } else {
                coroutine(false, true, false, {
                    // Exchanges the auth code for an access token through api.getGoogleToken;
                    // loginGoogle then starts its own coroutine for the member login.
                    val result = api.getGoogleToken(GoogleTokenRequest(code = account.serverAuthCode!!))
                    val googleToken = result.await().access_token
                    loginGoogle(googleToken)
                }, {
                    error(it.message)
                })
            }


        } catch (e: ApiException) {
            Log.w("GoogleSignIn", "signInResult:failed code=" + e.statusCode)
            val message = e.message ?: getString(R.string.error_generic)
            error(message)
        }
    }

    /**
     * Checks every field without returning early, so all invalid fields get marked at once. The
     * email is rejected both when empty and when it fails the EMAIL_ADDRESS pattern.
     */
    private fun checkFieldsForSignIn(): Boolean {
        var hasError = false

        if (binding.deTxtEmailSignIn.isEmpty()) {
            binding.deTxtEmailSignIn.setError()
            hasError = true
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.deTxtEmailSignIn.getText()).matches()) {
            binding.deTxtEmailSignIn.setError()
            hasError = true
        }

        if (binding.deTxtPasswordSignIn.isEmpty()) {
            binding.deTxtPasswordSignIn.setError()
            hasError = true
        }

        return !hasError
    }

    /**
     * Adds name, surname, phone validity and the terms checkbox to the sign-in checks. The
     * unchecked box is reported through error because it has no field to mark.
     */
    private fun checkFieldsForSignUp(): Boolean {
        var hasError = false

        if (binding.deTxtName.isEmpty()) {
            binding.deTxtName.setError()
            hasError = true
        }

        if (binding.deTxtSurname.isEmpty()) {
            binding.deTxtSurname.setError()
            hasError = true
        }

        if (binding.deTxtEmail.isEmpty()) {
            binding.deTxtEmail.setError()
            hasError = true
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.deTxtEmail.getText()).matches()) {
            binding.deTxtEmail.setError()
            hasError = true
        }

        if (binding.deTxtPassword.isEmpty()) {
            binding.deTxtPassword.setError()
            hasError = true
        }

        if (!binding.dePhoneTxt.isValid()) {
            binding.dePhoneTxt.setError()
            hasError = true
        }

        if (!binding.cBoxTermsAndPrivacy.isChecked) {
            error(R.string.warning_privacy_check)
            hasError = true
        }

        return !hasError
    }

    private fun signUp() {
        // Registers the member with the form values and both notification permissions, awaits the
        // call and logs a sign_up analytics event before logging in.
        coroutine(false, true, false, {
            val name = binding.deTxtName.getText()
            val surname = binding.deTxtSurname.getText()
            val email = binding.deTxtEmail.getText()
            val password = binding.deTxtPassword.getText()
            val phone = binding.dePhoneTxt.getPhone()

            val ses3Izin = binding.cBoxNotificationSms.isChecked
            val elektronikTicari = binding.cBoxNotificationEmail.isChecked
            val result = api.saveMember(SaveMemberRequest(eMail = email, cellPhone = phone, name = name, lastName = surname, password = password, smsPermission = ses3Izin, eMailPermission = elektronikTicari))
            result.await()
            AnalyticsUtil.logEvent("sign_up")
            // Logs in right away with the same email and password, so a new member leaves this
            // screen already signed in.
            MemberRepo.loginAsync(binding.deTxtEmail.getText(), binding.deTxtPassword.getText()).await()

            // Same exit as the other login paths: with a login request it notifies listeners
            // through the bus and returns RESULT_OK; otherwise it opens the main activity.
            if (isRequestLogin) {
                bus.post(RequestLoginEvent())
                setResult(RESULT_OK)
                finish()
            } else {
                toMainActivity()
            }
        }, {
            error(it.message)
        })
    }

    private fun login() {
        // Reads the credentials inside the coroutine and awaits MemberRepo.loginAsync; any
        // exception, including a rejected login, reaches the error lambda with its message.
        coroutine(false, true, false, {
            val email = binding.deTxtEmailSignIn.getText()
            val password = binding.deTxtPasswordSignIn.getText()

            MemberRepo.loginAsync(email, password).await()

            if (isRequestLogin) {
                bus.post(RequestLoginEvent())
                setResult(RESULT_OK)
                finish()
            } else {
                toMainActivity()
            }
        }, {
            error(it.message)
        })
    }

    private fun loginFacebook(fbToken: String) {
        // Turns the Facebook access token into an app login through MemberRepo, then exits the
        // same way as email login.
        coroutine(false, true, false, {
            MemberRepo.loginFacebookAsync(fbToken).await()

            if (isRequestLogin) {
                bus.post(RequestLoginEvent())
                setResult(RESULT_OK)
                finish()
            } else {
                toMainActivity()
            }
        }, {
            error(it.message)
        })
    }

    public fun loginGoogle(googleToken: String) {
        // Receives the access token obtained in handleSignInResult and logs in through MemberRepo,
        // with the same exit rules as the other paths.
        coroutine(false, true, false, {
            MemberRepo.loginGoogleAsync(googleToken).await()

            if (isRequestLogin) {
                bus.post(RequestLoginEvent())
                setResult(RESULT_OK)
                finish()
            } else {
                toMainActivity()
            }
        }, {
            error(it.message)
        })
    }

    companion object {
        /**
         * Request code compared in onActivityResult to pick out the Google sign-in result.
         */
        private const val RC_SIGN_IN = 10002
        private const val ARG_REQUEST_LOGIN = "argRequestLogin"

        /**
         * Builds the intent for login-on-demand; the true extra makes getBundle set
         * isRequestLogin, so callers can wait for RESULT_OK or RequestLoginEvent.
         */
        fun newInstanceForLogin(context: Context): Intent {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.putExtra(ARG_REQUEST_LOGIN, true)
            return intent
        }
    }
}
