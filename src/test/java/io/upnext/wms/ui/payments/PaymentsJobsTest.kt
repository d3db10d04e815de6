/*
 * Robolectric tests of the payment-card screen for a fresh user of company 2. newUserWithCard
 * gives that user one card ending in 5555. Stripe's card setup declines by default; a test
 * switches it to accept, and declineAgain resets it after each test. lastFours reads the backend's
 * cards for the user, and cardRow waits frame by frame until a row showing given last four digits
 * is attached.
 */
package io.upnext.wms.ui.payments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stripe.android.Stripe
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.widget.CardSwipeLayout
import io.upnext.wms.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import io.upnext.wms.views

@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {

    /**
     * The reset keeps declining as the default. aDeclinedCardIsNotAdded relies on that default and
     * never sets it itself.
     */
    @After
    fun declineAgain() = Stripe.setAcceptCardSetupForTests(false)

    @Test
    fun addsACardThatTheBillingServiceAccepts() {
        val (email, id) = newUserWithCard()
        val payments = AppDriver.startMain(AppDriver.signIn(email)).navigateTo(R.id.paymentsFragment) as PaymentsFragment
        val list = payments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for the existing card row makes sure the list has loaded before the add form is
        // opened.
        cardRow(list, "5555")

        // Acceptance is switched on only after the list has loaded and before the form is
        // submitted.
        Stripe.setAcceptCardSetupForTests(true)
        val form = fillAddCardForm(payments)
        form.findViewById<View>(R.id.add_card_button).performClick()

        // lastFours sorts its result, so the new 4242 card comes before the existing 5555 one.
        waitFor { lastFours(id) == listOf("4242", "5555") }
        val added = cardRow(list, "4242")
        // Month "07" and year "31" from fillAddCardForm appear as "7/2031".
        assertEquals("7/2031", added.findViewById<TextView>(R.id.expiry_date).text.toString())
        // createdFromResId tells which drawable resource the shadowed ImageView's drawable was
        // built from.
        assertEquals(R.drawable.ic_card_logo_visa, shadowOf(added.findViewById<ImageView>(R.id.logo).drawable).createdFromResId)
    }

    @Test
    fun aDeclinedCardIsNotAdded() {
        val (email, id) = newUserWithCard()
        val payments = AppDriver.startMain(AppDriver.signIn(email)).navigateTo(R.id.paymentsFragment) as PaymentsFragment

        val form = fillAddCardForm(payments)
        form.findViewById<View>(R.id.add_card_button).performClick()

        val error = form.findViewById<TextView>(R.id.add_card_error)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals("Your card was declined.", error.text.toString())
        // After the decline, the backend still holds only the original card.
        assertEquals(listOf("5555"), lastFours(id))
    }

    @Test
    fun removesACardAfterSwipeAndConfirmation() {
        val (email, id) = newUserWithCard()
        val payments = AppDriver.startMain(AppDriver.signIn(email)).navigateTo(R.id.paymentsFragment) as PaymentsFragment
        val row = cardRow(payments.requireView().findViewById(R.id.recyclerView), "5555")

        (row as CardSwipeLayout).swipeChanged()
        frame()
        row.findViewById<View>(R.id.remove_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The card is gone from the backend only after the confirmation dialog's positive button
        // has been clicked.
        waitFor { lastFours(id).isEmpty() }
    }

    private fun fillAddCardForm(payments: PaymentsFragment): View {
        // This clicks the first FloatingActionButton on the screen, which opens the add-card
        // dialog fragment.
        views(payments.requireView()).filterIsInstance<FloatingActionButton>().first().performClick()
        AppDriver.idle()
        // The dialog fragment is held by the parent fragment manager, next to PaymentsFragment.
        val dialog = payments.parentFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().first().requireView()
        dialog.findViewById<EditText>(R.id.add_card_number).setText("4242 4242 4242 4242")
        dialog.findViewById<EditText>(R.id.add_card_exp_month).setText("07")
        dialog.findViewById<EditText>(R.id.add_card_exp_year).setText("31")
        dialog.findViewById<EditText>(R.id.add_card_cvc).setText("123")
        return dialog
    }

    /**
     * Each attempt advances one frame because rows are attached only after layout. A row matches
     * when its card_number text ends with last4.
     */
    private fun cardRow(list: RecyclerView, last4: String): View {
        var found: View? = null
        waitFor {
            frame()
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.card_number)?.text?.endsWith(last4) == true }
            found != null
        }
        return found!!
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun lastFours(userId: Long): List<String> = TestBackend.server.withData { root ->
        root.getAsJsonArray("cards").map { it.asJsonObject }.filter { it.get("user_id")?.takeIf { u -> !u.isJsonNull }?.asLong == userId }
            .map { it.get("last4").asString }.sorted()
    }

    /** A user of its own in a company without cards, with one private card ending in 5555: its email and id. */
    private fun newUserWithCard(): Pair<String, Long> = TestBackend.newUser("payments") { addProperty("company_id", 2) }.also { (_, id) ->
        TestBackend.server.withData { root ->
            val card = root.getAsJsonArray("cards")[0].asJsonObject.deepCopy()
            // The first card in the array serves as a template. It gets a new id, the new user as
            // owner, and the digits 5555.
            card.addProperty("id", "card_payments_$id")
            card.addProperty("user_id", id)
            card.addProperty("last4", "5555")
            root.getAsJsonArray("cards").add(card)
        }
    }
}
