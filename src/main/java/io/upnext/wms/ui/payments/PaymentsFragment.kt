/*
 * Hosts the payment cards screen: it inflates a data-bound layout backed by a view model from an
 * injected factory, and wires up back navigation and the add-card flow. The arguments read in
 * onCreate decide whether the toolbar shows a back arrow or is hidden. When the view model's add
 * action fires, an AddPaymentCardFragment dialog is shown with this fragment as its target. A
 * successful result that carries data reloads the cards and shows a toast, and the cards are also
 * reloaded on every resume.
 */
package io.upnext.wms.ui.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentPaymentsBinding
import io.upnext.wms.widget.StyledToast
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_payments.*

class PaymentsFragment : Fragment() {
    companion object {
        const val IS_SINGLE_MODE_KEY = "Single mode key"
        const val ADD_CARD_REQUEST_CODE = 1
    }

    private var isSingleMode = false

    lateinit var adapter: PaymentCardsAdapter

    // Lazy, so the factory is first used in onCreateView, after onAttach has injected it.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentCardsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isSingleMode = getBoolean(IS_SINGLE_MODE_KEY, false)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can read
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentPaymentsBinding>(
            inflater,
            R.layout.fragment_payments,
            container,
            false
        )

        // Binds to the view's lifecycle, so LiveData updates stop when the view is destroyed even
        // if the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isSingleMode) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_24dp)
                setNavigationContentDescription(R.string.common_back)
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
        } else {
            toolbar.visibility = View.GONE
        }
        // Observing with viewLifecycleOwner keeps a recreated view from stacking a second observer
        // on the same action.
        viewModel.addCardAction.observe(viewLifecycleOwner, Observer { addCard() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three checks must pass; a cancelled result or one without data leaves the list as it
        // is.
        if (requestCode == ADD_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.getCards()
            StyledToast.show(requireContext(), R.string.add_payment_card_card_added)
        }
    }

    private fun addCard() {
        val dialog = AddPaymentCardFragment()
        // The target and request code route the dialog's result back into onActivityResult here;
        // the same code, as text, is used as the dialog's tag.
        dialog.setTargetFragment(this, ADD_CARD_REQUEST_CODE)
        dialog.show(requireFragmentManager(), ADD_CARD_REQUEST_CODE.toString())
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refreshes the list when the user returns from another
        // screen.
        viewModel.getCards()
    }
}
