/*
 * Shows a payment-card list that mixes section headers, card rows and shimmer loading rows, filled
 * from a view model's cardsList by a data-binding adapter. One field, openedItemIndex, records
 * which card row is swiped open. Every swipe or removal changes it and rebinds the whole list, so
 * the other cards get an overlay and section names change colour. A card's remove button closes
 * the open row, asks for confirmation in a dialog, and on confirm passes the card to
 * cardRemovalAction, which the binding adapter wires to viewModel.removeCard. Loading rows animate
 * only while they are attached to the window.
 */
package io.upnext.wms.ui.payments

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import io.upnext.wms.R
import io.upnext.wms.data.payments.model.Card
import io.upnext.wms.widget.CardSwipeLayout
import io.upnext.wms.widget.ListSectionSeparator

class PaymentCardsAdapter(private val context: Context, var cardRemovalAction: (Card) -> Unit) :
    ListAdapter<CardsListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val ITEM = 0

        private const val LOADING = 1

        private const val CATEGORY = 2

        @BindingAdapter("bindViewModel")
        @JvmStatic
        fun bindViewModel(recyclerView: RecyclerView, viewModel: PaymentCardsViewModel) {
            // The context is later used as the lifecycle owner that observes cardsList, so binding
            // fails fast if it cannot play that role.
            if (recyclerView.context !is LifecycleOwner) {
                throw IllegalStateException("Recycler has to be bound to the lifecycle owner")
            }

            val adapter = PaymentCardsAdapter(recyclerView.context) {
                viewModel.removeCard(it)
            }

            // Each emitted list replaces the adapter contents through submitList, which diffs it
            // against the current list with DiffCallback.
            viewModel.cardsList.observe(recyclerView.context as LifecycleOwner, Observer {
                adapter.submitList(it)
            })

            recyclerView.adapter = adapter
        }
    }

    /**
     * Adapter position of the card swiped open, or -1 when no card is open.
     */
    private var openedItemIndex: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM -> {
                val view = inflater.inflate(R.layout.vh_payment_card_item, parent, false)

                // The cast requires the root of vh_payment_card_item to be a CardSwipeLayout.
                CardItemViewHolder(view as CardSwipeLayout) { layout, card ->
                    showRemovalConfirmation(layout, card)
                }
            }

            CATEGORY -> {
                val view = inflater.inflate(R.layout.vh_payment_card_category_item, parent, false)

                CategoryItemViewHolder(view)
            }

            else -> {
                // LOADING, and any other unexpected type, inflates the loading row.
                val view = inflater.inflate(R.layout.vh_payment_card_loading_item, parent, false)

                CardLoadingItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardItemViewHolder) {
            val backgroundArray = context.resources.obtainTypedArray(R.array.payment_card_backgrounds)
            // Backgrounds cycle by adapter position, and category rows count toward that position.
            // With three drawables, position 4 gets index 1.
            val background = backgroundArray.getDrawable(position % backgroundArray.length())
            // The TypedArray is released once its drawable has been taken.
            backgroundArray.recycle()

            // With openedItemIndex 2, the card at 2 is drawn open and every other card is covered.
            // With -1, no card is open or covered.
            val showOverlay = openedItemIndex != -1 && position != openedItemIndex
            val isOpen = openedItemIndex != -1 && position == openedItemIndex
            val item = getItem(position) as CardListItem
            // The swipe callback captures the position at bind time, which is why each bind
            // replaces it.
            holder.populateView(background, item.card, showOverlay, isOpen) { handleItemSwiped(position) }
        } else if (holder is CategoryItemViewHolder) {
            val item = getItem(position) as CategoryItem
            // Section names switch colour whenever any card is open.
            holder.populateView(item.name, openedItemIndex != -1)
        }

    }

    /**
     * Swiping the open card again sets the index back to -1, while swiping another card moves it
     * there. The whole list is refreshed because the overlays and header colours of every row
     * depend on this one index.
     */
    private fun handleItemSwiped(position: Int) {
        openedItemIndex = if (position == openedItemIndex) {
            -1
        } else {
            position
        }

        notifyDataSetChanged()
    }

    /**
     * Resetting to -1 makes sure no row is left open or covered after the removal request.
     */
    private fun handleCardRemove(cardSwipeLayout: CardSwipeLayout, card: Card) {
        cardRemovalAction(card)

        openedItemIndex = -1
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these three kinds are the only list items.
        return when (getItem(position)) {
            is CardListItem -> ITEM
            is CategoryItem -> CATEGORY
            is LoadingItem -> LOADING
        }
    }

    /**
     * The shimmer runs only while the loading row is on screen, and the detach hook stops it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is CardLoadingItemViewHolder) {
            holder.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is CardLoadingItemViewHolder) {
            holder.stopAnimation()
        }
    }

    /**
     * Passing the current index always leaves openedItemIndex at -1: an open row toggles closed,
     * and -1 simply stays -1. So the row is already closed before the dialog appears, whether the
     * user confirms or cancels.
     */
    private fun showRemovalConfirmation(cardSwipeLayout: CardSwipeLayout, card: Card) {
        // Swiping the opened item again closes it
        handleItemSwiped(openedItemIndex)

        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.payment_remove_card_title))
            .setMessage(context.getString(R.string.payment_remove_card_description))
            .setPositiveButton(context.getString(R.string.common_remove)) { _, _ ->
                handleCardRemove(cardSwipeLayout, card)
            }.setNegativeButton(context.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    class CardItemViewHolder(
        private var cardLayout: CardSwipeLayout,
        var cardRemovalAction: (CardSwipeLayout, Card) -> Unit
    ) : RecyclerView.ViewHolder(cardLayout) {
        private val container: View = itemView.findViewById(io.spaceos.demo1.R.id.container)

        private val removeButton: View = itemView.findViewById(R.id.remove_button)

        private val logo: ImageView = itemView.findViewById(R.id.logo)

        private val cardNumber: TextView = itemView.findViewById(io.spaceos.demo1.R.id.card_number)

        private val cardHolder: TextView = itemView.findViewById(io.spaceos.demo1.R.id.card_holder)

        private val expiryDate: TextView = itemView.findViewById(R.id.expiry_date)

        private val transparentOverlay: View = itemView.findViewById(R.id.transparent_overlay)

        fun populateView(
            background: Drawable,
            card: Card,
            showOverlay: Boolean,
            isOpen: Boolean,
            itemSwiped: () -> (Unit)
        ) {
            // Recycled layouts keep the previous row's callback and open state, so both are
            // reassigned on every bind.
            cardLayout.swipeChanged = itemSwiped
            cardLayout.isOpen = isOpen
            container.background = background

            // Brands are matched as exact strings. Any other brand clears the logo by passing
            // resource 0.
            when (card.brand) {
                "Visa" -> logo.setImageResource(R.drawable.ic_card_logo_visa)
                "MasterCard" -> logo.setImageResource(R.drawable.ic_card_logo_mc)
                else -> logo.setImageResource(0)
            }

            // Only the last four digits are shown. The other three groups are masked with bullet
            // characters.
            cardNumber.text = "\u2022\u2022\u2022\u2022    \u2022\u2022\u2022\u2022    \u2022\u2022\u2022\u2022    ${card.last4}"
            cardHolder.text = card.ownerName
            // Month and year are printed exactly as stored, with no padding added.
            expiryDate.text = "${card.expMonth}/${card.expYear}"

            // The listener is replaced on each bind so that it always acts on the card currently
            // bound.
            removeButton.setOnClickListener {
                cardRemovalAction(cardLayout, card)
            }

            transparentOverlay.visibility = if (!showOverlay) View.GONE else View.VISIBLE
        }
    }

    class CardLoadingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shimmer: ShimmerFrameLayout = itemView.findViewById(io.spaceos.demo1.R.id.shimmerViewContainer)

        fun startAnimation() {
            shimmer.startShimmer()
        }

        fun stopAnimation() {
            shimmer.stopShimmer()
        }
    }

    /**
     * Header row whose name colour shows whether a card is open.
     */
    class CategoryItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val separator: ListSectionSeparator = itemView.findViewById(io.spaceos.demo1.R.id.separator)

        fun populateView(name: String, showOverlay: Boolean) {
            val resources = separator.context.resources

            separator.setSectionName(name)

            // section_line_color is used while a card is open, and dark_text_color otherwise.
            separator.sectionName.setTextColor(
                resources.getColor(
                    if (showOverlay) {
                        R.color.section_line_color
                    } else {
                        R.color.dark_text_color
                    }
                )
            )
        }
    }

    /**
     * Identity is whole-item equality, so an item whose data changed counts as one removal plus
     * one insertion rather than an update.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CardsListItem>() {
        override fun areItemsTheSame(oldItem: CardsListItem, newItem: CardsListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CardsListItem, newItem: CardsListItem): Boolean {
            // Card items are always rebound
            if (oldItem is CardListItem && newItem is CardListItem) {
                // Forcing a rebind makes matching card rows pick up fresh position-dependent
                // background, overlay and swipe callback.
                return false
            }

            return oldItem == newItem
        }

    }
}
