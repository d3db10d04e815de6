/*
 * Card entry dialog backed by AddPaymentCardViewModel. onViewCreated creates one radio button per
 * owner type the view model offers and prefills the holder name for the current type. It then
 * observes loading, error and cardAdded, and checks the form before calling addCard. When
 * cardAdded emits, the result goes to the target fragment through onActivityResult and the dialog
 * closes.
 */
package io.upnext.wms.ui.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.spaceos.demo1.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.payments.model.CardOwnerType
import io.upnext.wms.di.ViewModelFactory
import javax.inject.Inject

/**
 * Dialog to enter a new card; on success it reports RESULT_OK to its target fragment and closes.
 */
class AddPaymentCardFragment : DialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first use in onViewCreated, after onAttach has injected
     * the factory. Reading it before injection would fail on the lateinit factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddPaymentCardViewModel::class.java)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_payment_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreenEntryEvent("add_payment_card")
        dialog?.setTitle(R.string.add_payment_card_title)

        val holder = view.findViewById<EditText>(R.id.add_card_holder_name)
        val number = view.findViewById<EditText>(R.id.add_card_number)
        val month = view.findViewById<EditText>(R.id.add_card_exp_month)
        val year = view.findViewById<EditText>(R.id.add_card_exp_year)
        val cvc = view.findViewById<EditText>(R.id.add_card_cvc)
        val errorText = view.findViewById<TextView>(R.id.add_card_error)
        val progress = view.findViewById<View>(R.id.add_card_progress)
        val addButton = view.findViewById<Button>(R.id.add_card_button)
        val ownerGroup = view.findViewById<RadioGroup>(R.id.add_card_owner_type)

        viewModel.ownerTypes.forEach { type ->
            ownerGroup.addView(RadioButton(requireContext()).apply {
                // Each button needs its own generated id because RadioGroup reports the checked
                // button by id. The listener below finds the button by that id and reads the owner
                // type from its tag.
                id = View.generateViewId()
                tag = type
                setText(if (type == CardOwnerType.COMPANY) R.string.add_payment_card_company else R.string.add_payment_card_private)
                isChecked = type == viewModel.ownerType.value
            })
        }
        // Choosing an owner type only makes sense when both are offered.
        ownerGroup.visibility = if (viewModel.ownerTypes.size > 1) View.VISIBLE else View.GONE
        ownerGroup.setOnCheckedChangeListener { group, checkedId ->
            val type = group.findViewById<View>(checkedId)?.tag as? CardOwnerType ?: return@setOnCheckedChangeListener
            viewModel.ownerType.value = type
            // Switching owner type overwrites anything typed in the holder field with the view
            // model's default name for that type.
            holder.setText(viewModel.defaultHolderName(type))
        }
        // This requires ownerType to already hold a value; if it is null, the !! throws while the
        // view is being created.
        holder.setText(viewModel.defaultHolderName(viewModel.ownerType.value!!))

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            progress.visibility = if (loading == true) View.VISIBLE else View.GONE
            // The add button stays disabled while loading is true, so it cannot be pressed again
            // until the request ends.
            addButton.isEnabled = loading != true
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { message ->
            errorText.visibility = View.VISIBLE
            // A null error message falls back to the generic add-card error text.
            errorText.text = message ?: getString(R.string.add_payment_card_error)
        })
        viewModel.cardAdded.observe(viewLifecycleOwner, Observer {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            dismiss()
        })

        addButton.setOnClickListener {
            val expMonth = month.text.toString().toIntOrNull()
            val expYear = year.text.toString().toIntOrNull()
            // Only the month range and the presence of a number and CVC are checked; any year that
            // parses is accepted. For example, month 13 or an empty CVC shows the invalid-form
            // message and nothing is sent.
            if (number.text.isBlank() || expMonth == null || expMonth !in 1..12 || expYear == null || cvc.text.isBlank()) {
                errorText.visibility = View.VISIBLE
                errorText.setText(R.string.add_payment_card_invalid)
                return@setOnClickListener
            }
            errorText.visibility = View.GONE
            // The card number is reduced to its digits. A year below 100 gets 2000 added, so 27
            // becomes 2027, while 2027 is passed unchanged.
            viewModel.addCard(
                number.text.toString().filter { it.isDigit() },
                expMonth,
                if (expYear < 100) 2000 + expYear else expYear,
                cvc.text.toString(),
                holder.text.toString()
            )
        }
        view.findViewById<View>(R.id.add_card_cancel).setOnClickListener { dismiss() }
    }
}
