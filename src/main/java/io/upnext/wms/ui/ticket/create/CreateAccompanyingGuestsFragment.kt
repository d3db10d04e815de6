/*
 * A bottom dialog that collects an accompanying guest's full name and e-mail through an injected
 * view model and reports the outcome to its target fragment. onAttach injects the factory, and
 * onCreateView then obtains the view model, observes its close and add-guest actions and binds the
 * layout to it. An add-guest action packs the two values into a bundle and delivers RESULT_OK
 * under REQUEST_CODE. A close action delivers RESULT_CANCELED. Both paths then dismiss the dialog.
 */
package io.upnext.wms.ui.ticket.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.databinding.FragmentCreateAccompanyingGuestsBinding
import io.upnext.wms.widget.BottomDialogFragment
import javax.inject.Inject

class CreateAccompanyingGuestsFragment : BottomDialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that viewModelFactory is set before onCreateView
    // reads it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)

    val viewModel =
      ViewModelProviders.of(this, viewModelFactory)[CreateAccompanyingGuestsViewModel::class.java]

    viewModel.closeAction.observe(viewLifecycleOwner, Observer { closeView() })
    // The values are read when the action fires, which happens only after the view model's
    // validate() has let it through.
    viewModel.addGuestAction.observe(viewLifecycleOwner, Observer { complete(viewModel.fullName.value!!,viewModel.email.value!!) })

    val view = FragmentCreateAccompanyingGuestsBinding.inflate(inflater, container, false).apply {
      // Setting the view's lifecycle owner lets the layout's LiveData bindings update while the
      // view is shown.
      lifecycleOwner = this@CreateAccompanyingGuestsFragment.viewLifecycleOwner
      this.viewModel = viewModel
    }

    return view.root
  }

  private fun complete(fullName: String, email: String) {
    // These are the same keys that CreateAccompanyingGuestsFragmentArgs.fromBundle reads, so the
    // target can rebuild the args from the intent's extras.
    val bundle = CreateAccompanyingGuestsFragmentArgs(fullName, email).toBundle()
    val target = targetFragment
    // Without a target fragment the result is dropped, but the dialog is still dismissed.
    if (target != null) {
      val intent = Intent()
      intent.putExtras(bundle)
      target.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent)
    }
    dismiss()
  }

  private fun closeView() {
    val target = targetFragment
    if (target != null) {
      target.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
    }
    dismiss()
  }

  companion object {
    /**
     * Both result paths use this code, so the target can tell this dialog's results apart by it.
     */
    const val REQUEST_CODE = 1
  }
}
