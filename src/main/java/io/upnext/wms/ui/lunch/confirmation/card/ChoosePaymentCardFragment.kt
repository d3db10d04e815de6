/*
 * Shows the payment cards handed in as an argument and records the chosen one. onViewCreated logs
 * screen entry, makes the toolbar's back arrow pop the navigation stack, and builds the list with
 * a ChoosePaymentCardController around this view. selectCard, the ChoosePaymentCardView callback,
 * writes the card's id to cafeConfig and pops the screen.
 */
package io.upnext.wms.ui.lunch.confirmation.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.spaceos.demo1.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.CafeConfig
import io.upnext.wms.data.model.card.Card
import javax.inject.Inject

/**
 * Lists the cards passed in the "cards" argument; the picked card is stored in CafeConfig, which
 * the confirmation screen reads again when it resumes.
 */
@Deprecated("")
class ChoosePaymentCardFragment : Fragment(), ChoosePaymentCardView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var cafeConfig: CafeConfig

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so analytics and cafeConfig are set before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_choose_payment_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreenEntryEvent("lunch_choose_card")
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            setNavigationContentDescription(R.string.common_back)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        @Suppress("UNCHECKED_CAST")
        val cards = requireArguments().getParcelableArray("cards")?.map { it as Card } ?: emptyList()
        val list = view.findViewById<RecyclerView>(R.id.choose_payment_card_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = CardsAdapter(cards, ChoosePaymentCardController(this))
    }

    override fun selectCard(card: Card) {
        // Only the id is stored; no result travels back through navigation.
        cafeConfig.cardId = card.id
        findNavController().popBackStack()
    }
}
