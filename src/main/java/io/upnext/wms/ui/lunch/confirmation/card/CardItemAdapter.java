/*
 * Binds one payment card to a row built from the item_credit_card layout. The title joins the
 * card's type and number, and the brand goes into a second text view. A tap anywhere on the row
 * passes this card to the pick listener. The layout id is handed to the ItemAdapter base. The
 * holder looks up its two text views once in its constructor, so binding only sets text.
 */
package io.upnext.wms.ui.lunch.confirmation.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;
import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.ui.core.adapter.ItemAdapter;

@Deprecated
public class CardItemAdapter extends ItemAdapter<CardItemAdapter.CardHolder> {

    /**
     * Puts the type first and the number second. For example, type "Debit" and number "1234" give
     * "Debit - 1234".
     */
    public static final String CARD_TITLE_FORMATTER = "%s - %s";

    private final OnCardPickedListener onCardPickedListener;
    private Card card;

    public CardItemAdapter(Card card, OnCardPickedListener onCardPickedListener) {
        super(R.layout.item_credit_card);
        this.card = card;
        this.onCardPickedListener = onCardPickedListener;
    }

    @Override
    public CardHolder onCreateViewHolder(View view) {
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder) {
        holder.cardTitle.setText(String.format(CARD_TITLE_FORMATTER, card.getType(), card.getNumber()));
        holder.cardBrand.setText(card.getBrand());

        // The click listener is set again on every bind, replacing any earlier listener on the
        // same row view.
        holder.itemView.setOnClickListener(v -> onCardPickedListener.onCardPicked(card));
    }

    public class CardHolder extends RecyclerView.ViewHolder {

        private TextView cardTitle;
        private TextView cardBrand;

        public CardHolder(View itemView) {
            super(itemView);
            cardTitle = (TextView) itemView.findViewById(R.id.choose_payment_card_item_title);
            cardBrand = (TextView) itemView.findViewById(R.id.choose_payment_card_item_brand);
        }

    }
}
