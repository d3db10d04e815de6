/*
 * Runs the welcome screen: a shimmer plays while the presenter loads initial data, then the logo
 * and login form animate into place. onCreate sets up the views, and onStart starts the shimmer,
 * attaches the presenter and requests the data. The presenter then drives the screen through the
 * WelcomeScreenUI callbacks, such as showLoginBox, the progress and error methods, and
 * startDashboardActivity. Login form events go to the presenter through loginFormListener. onStop
 * reverses onStart, so the presenter is only attached while the activity is started.
 */
package io.upnext.wms.ui.welcome

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator.REVERSE
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.graphics.ColorUtils
import com.facebook.shimmer.Shimmer
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import io.upnext.wms.R
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.extension.getDp
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.setTranslucentStatusBar
import io.upnext.wms.ui.common.fadeOut
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.main.MainActivity
import kotlinx.android.synthetic.main.activity_welcome_screen.*
import javax.inject.Inject

class WelcomeScreenActivity : BaseActivity(), WelcomeScreenUI {

    /**
     * Filled in by AndroidInjection.inject in onCreate, so it must not be read before that call
     * has run.
     */
    @Inject
    lateinit var presenter: WelcomeScreenPresenter

    companion object {
        /**
         * Durations are in milliseconds. The set in moveCompanyLogoAndShowLoginBox gives STANDARD
         * to every child animator, and HALF is the start delay for the two fade-ins.
         */
        const val STANDARD_ANIM_DURATION: Long = 400
        const val HALF_STANDARD_ANIM_DURATION: Long = 200
        /**
         * The same key reads the Message from the launching intent and passes it on to
         * MainActivity.
         */
        const val NOTIFICATION_MESSAGE = "notification_message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects, so presenter is set
        // before any later lifecycle code uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_screen)
        analytics.logScreenEntryEvent("Welcome")

        // String.toBoolean is true only for "true" in any letter case, so any other resource value
        // turns this off. The same flag later decides whether the overlay fade joins the
        // animation.
        if (getString(R.string.show_overlay_login_background).toBoolean()) {
            setTranslucentStatusBar(this@WelcomeScreenActivity, R.color.welcome_status_bar)
        }

        setupNotificationChannels()
        backgroundView.setupBackgroundView(R.drawable.welcome_screen_background)
        // loginFormListener is a property initializer, so it is already built when onCreate runs,
        // even though it is declared below.
        loginForm.listener = loginFormListener

        setupShimmer()

        if (getString(R.string.whole_screen_login_background).toBoolean()) {
            // The alpha is out of 255: 204 is 80% opaque for the whole-screen background and 163
            // is about 64% otherwise.
            backgroundOverlay.setBackgroundColor(ColorUtils.setAlphaComponent(resources.getColor(R.color.dark_text_color), 204))
        } else {
            backgroundOverlay.setBackgroundColor(ColorUtils.setAlphaComponent(resources.getColor(R.color.dark_text_color), 163))
        }
    }

    private val loginFormListener = object : WelcomeLoginView.OnLoginViewListener {
        override fun onLogin(email: String, password: String) {
            presenter.login(email, password)
        }

        override fun onResetPassword(email: String) {
            presenter.resetPassword(email)
        }

        override fun onRequestInvite() {
            presenter.requestInvite()
        }
    }

    /**
     * The visible frame's bottom shrinks when the keyboard opens. If it rises above the form's
     * bottom less getDp(80) and getDp(45), the top margin drops from getDp(80) to getDp(30) to
     * lift the form. For example, with the form bottom at 1600 and those calls returning 160 and
     * 90, the limit is 1350, so a visible bottom of 1000 selects the smaller margin. Any other
     * case restores the larger margin.
     */
    override fun OnSoftKeyboardEvent(isOpen: Boolean) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val limit = loginForm.bottom - getDp(80) - getDp(45)
        val isBottomUnderLimit = rect.bottom < limit
        (loginForm.layoutParams as ViewGroup.MarginLayoutParams).let {
            if (isOpen && isBottomUnderLimit) {
                it.topMargin = getDp(30)
                loginForm.layoutParams = it
            } else {
                it.topMargin = getDp(80)
                loginForm.layoutParams = it
            }
        }
        loginForm.requestLayout()
    }

    private fun setupNotificationChannels() {
        // Create channel to show notifications. If this channel already exists (if this code was already run and channel
        // was created), its settings won't change provided in below code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = "Notifications"
            // Low importance posts notifications on this channel without sound.
            val importance = NotificationManager.IMPORTANCE_LOW

            with(getSystemService(NotificationManager::class.java)) {
                createNotificationChannel(NotificationChannel(channelId, channelName, importance))
            }
        }
    }

    override fun showProgressBar() {
        loginForm.showProgressBar()
    }

    override fun hideProgressBar() {
        loginForm.hideProgressBar()
    }

    /**
     * The shimmer is stopped before leaving. The notification Message from the launching intent is
     * copied onto the MainActivity intent; if the extra is absent, null is put.
     */
    override fun startDashboardActivity() {
        shimmerViewContainer.stopShimmer()
        Intent(this, MainActivity::class.java).let {
            if (intent != null) {
                it.putExtra(NOTIFICATION_MESSAGE, intent.getParcelableExtra<Message>(NOTIFICATION_MESSAGE))
                startActivity(it)
            } else {
                startActivity(it)
            }

            // overridePendingTransition comes right after finish, so the slide animation applies
            // to this switch of screens.
            finish()
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        }
    }

    override fun showWrongPasswordInfo() {
        // Each error or info method hides the keyboard first, then shows a long Snackbar on
        // rootLayout.
        hideKeyboard(this@WelcomeScreenActivity)
        Snackbar.make(rootLayout, R.string.error_message_login_fail, Snackbar.LENGTH_LONG).show()
    }

    override fun showWrongRoleInfo() {
        hideKeyboard(this@WelcomeScreenActivity)
        Snackbar.make(rootLayout, R.string.welcome_wrong_role_error, Snackbar.LENGTH_LONG).show()
    }

    override fun showGeneralErrorInfo() {
        hideKeyboard(this@WelcomeScreenActivity)
        Snackbar.make(rootLayout, R.string.error_message_request_generic_failure, Snackbar.LENGTH_LONG).show()
    }

    override fun showResetPasswordSuccessfulInfo() {
        hideKeyboard(this@WelcomeScreenActivity)
        Snackbar.make(rootLayout, R.string.welcome_reset_password_successful, Snackbar.LENGTH_LONG).show()
    }

    override fun showSignupForm(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * attach must come before downloadInitialData so the presenter has a view to report results
     * and call showLoginBox on. This runs on every start, so data is requested again after each
     * return to the screen.
     */
    override fun onStart() {
        super.onStart()
        shimmerViewContainer.startShimmer()
        presenter.attach(this@WelcomeScreenActivity)
        presenter.downloadInitialData()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(this@WelcomeScreenActivity)
    }

    override fun onStop() {
        super.onStop()
        shimmerViewContainer.stopShimmer()
        // Detaching here stops presenter callbacks from reaching views that are no longer started.
        presenter.detach()
    }

    private fun setupShimmer() {
        val builder = Shimmer.AlphaHighlightBuilder()
        // REVERSE makes the highlight sweep back and forth instead of restarting from one side.
        builder.setRepeatMode(REVERSE)

        shimmerViewContainer.setShimmer(builder.build())
    }

    override fun showLoginBox() {
        analytics.logScreenEntryEvent("Login")
        shimmerViewContainer.stopShimmer()
        // The shimmer fades out over 100 ms while the logo animation starts.
        shimmerViewContainer.fadeOut(100L)
        moveCompanyLogoAndShowLoginBox()
    }

    private fun moveCompanyLogoAndShowLoginBox() {
        // The views are made visible before the sizes below are read. Their final alpha of 1 comes
        // from the animators.
        companyLogo.visibility = View.VISIBLE
        loginForm.visibility = View.VISIBLE
        welcomeInfoContainer.visibility = View.VISIBLE

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceHeight = displayMetrics.heightPixels
        val deviceWidth = displayMetrics.widthPixels

        val companyLogoTopMargin = resources.getDimensionPixelOffset(R.dimen.welcome_company_logo_top_margin)
        val companyLogoRightMargin = resources.getDimensionPixelOffset(R.dimen.margin_small)
        val loginBoxTopMargin = resources.getDimensionPixelOffset(R.dimen.welcome_login_box_top_margin)

        // Scaling to 0.5 around the centre moves the top edge down by a quarter of the height,
        // which this accounts for. For example, height 1920, logo 400 and margin 100 give 960 -
        // 100 - 100 = 760 px of upward travel.
        val logoTop = (deviceHeight / 2) - (companyLogo.height / 4) - companyLogoTopMargin
        val logoRight = (deviceWidth / 2) - (companyLogo.width / 4) - companyLogoRightMargin
        // This is half the horizontal space left beside welcomeInfoContainer, which is its left
        // offset when centred.
        val welcomeInfoWidthHalf = (deviceWidth - welcomeInfoContainer.width) / 2
        val horizontalFieldsMarginsSum = 2 * companyLogoRightMargin

        val alphaFullWithAfterDelay = ObjectAnimator.ofFloat(companyLogo, View.ALPHA, 1f)
        val logoAnimScaleX = ObjectAnimator.ofFloat(companyLogo, View.SCALE_X, 0.5f)
        val logoAnimScaleY = ObjectAnimator.ofFloat(companyLogo, View.SCALE_Y, 0.5f)
        val logoAnimY = ObjectAnimator.ofFloat(companyLogo, View.TRANSLATION_Y, -logoTop.toFloat())
        val logoAnimX = ObjectAnimator.ofFloat(companyLogo, View.TRANSLATION_X, -logoRight.toFloat())
        val loginBoxAnimY = ObjectAnimator.ofFloat(loginForm, View.TRANSLATION_Y, -loginBoxTopMargin.toFloat())
        val loginBoxAlpha = ObjectAnimator.ofFloat(loginForm, View.ALPHA, 1f).apply {
            startDelay = HALF_STANDARD_ANIM_DURATION
        }
        val welcomeInfoAnimY = ObjectAnimator.ofFloat(welcomeInfoContainer, View.TRANSLATION_Y, -logoTop.toFloat())
        // Moves the container left by that offset, minus half the logo height and two small
        // margins, so it sits beside the shrunken logo.
        val welcomeInfoAnimX = ObjectAnimator.ofFloat(welcomeInfoContainer, View.TRANSLATION_X,
                -(welcomeInfoWidthHalf - companyLogo.height / 2 - horizontalFieldsMarginsSum).toFloat())
        val welcomeInfoAlpha = ObjectAnimator.ofFloat(welcomeInfoContainer, View.ALPHA, 1f).apply {
            startDelay = HALF_STANDARD_ANIM_DURATION
        }
        val overlayAnim = ObjectAnimator.ofFloat(backgroundOverlay, View.ALPHA, 1f)

        // The set's duration and interpolator replace each child's own, while child start delays
        // are kept. So the form and info fades run from 200 to 600 ms, and the moves run from 0 to
        // 400 ms.
        AnimatorSet().apply {
            duration = STANDARD_ANIM_DURATION
            interpolator = AccelerateInterpolator()
            // The overlay only fades in when the overlay flag read in onCreate is true.
            if(getString(R.string.show_overlay_login_background).toBoolean()) {
                playTogether(alphaFullWithAfterDelay, logoAnimScaleX, logoAnimScaleY,
                        logoAnimY, logoAnimX, loginBoxAnimY, loginBoxAlpha, welcomeInfoAnimY,
                        welcomeInfoAnimX, welcomeInfoAlpha, overlayAnim)
            }else{
                playTogether(alphaFullWithAfterDelay, logoAnimScaleX, logoAnimScaleY,
                        logoAnimY, logoAnimX, loginBoxAnimY, loginBoxAlpha, welcomeInfoAnimY,
                        welcomeInfoAnimX, welcomeInfoAlpha)
            }
        }.start()
    }
}
