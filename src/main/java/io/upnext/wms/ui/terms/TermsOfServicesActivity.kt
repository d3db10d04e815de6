package io.upnext.wms.ui.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import dagger.android.AndroidInjection
import io.upnext.wms.R
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import kotlinx.android.synthetic.main.activity_terms_of_services.*
import javax.inject.Inject

/**
 * Terms of service gate opened by MainActivity while the user has not accepted them. Accepting
 * records the acceptance (with the chosen profile visibility when the user may choose it);
 * declining logs the user out. Both end on the welcome screen.
 */
class TermsOfServicesActivity : BaseActivity(), TermsOfServicesUI {

    @Inject
    lateinit var presenter: TermsOfServicesPresenter

    /**
     * Set by the presenter on attach; when false no visibility is sent with the acceptance.
     */
    private var isVisibilityEditable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, which reads the injected base fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_services)

        termsWebView.settings.javaScriptEnabled = true

        acceptButton.setOnClickListener {
            // null tells the presenter to send no visibility. The checkbox is read only when it
            // was shown.
            presenter.acceptUserTermsOfService(if (isVisibilityEditable) visibilityCheckBox.isChecked else null)
        }
        declineButton.setOnClickListener {
            presenter.logoutCurrentUser()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop. The presenter is attached again each time the activity
        // returns to the foreground.
        presenter.attach(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
    }

    override fun loadTerms(url: String, name: String) {
        termsGreeting.text = getString(R.string.terms_greeting, name)
        termsWebView.loadUrl(url)
    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        // Both buttons stay disabled while a request runs, so neither accept nor decline can be
        // sent twice.
        acceptButton.isEnabled = false
        declineButton.isEnabled = false
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
        acceptButton.isEnabled = true
        declineButton.isEnabled = true
    }

    override fun closeTermsOfServiceAndStartWelcomeScreen() {
        val intent = Intent(this, WelcomeScreenActivity::class.java).apply {
            // Clearing the task removes this gate and everything beneath it, so Back cannot return
            // here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    override fun showFetchError(throwable: Throwable) {
        // A 401 opens the expired-session screen; other errors show the generic snackbar.
        showGenericFailure(throwable, rootLayout)
    }

    override fun determineUserVisibility(editVisibility: Boolean) {
        isVisibilityEditable = editVisibility
        visibilityCheckBox.visibility = if (editVisibility) View.VISIBLE else View.GONE
    }
}
