/*
 * Binds one lunch order into a card. The card shows a status icon and text, the order number, the
 * formatted order time, one inflated row per ordered item, and the subtotal, sales tax and total.
 * The currency symbol is resolved once in the constructor and reused for every amount. The
 * fragment creates one adapter per order and hands the list to a BaseRecyclerViewAdapter. Holder
 * caches the card's views so that binding does not search for them again.
 */
package io.upnext.wms.ui.lunch.orders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.upnext.wms.R;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.model.lunch.LunchOrder;
import io.upnext.wms.data.model.lunch.LunchOrderItem;
import io.upnext.wms.ui.core.adapter.ItemAdapter;
import io.upnext.wms.util.CurrencyFormattingUtils;
import io.upnext.wms.util.DateFormatter;
import io.upnext.wms.util.LayoutInflaterUtils;

import java.util.Currency;
import java.util.Locale;

@Deprecated
public final class OrderItemAdapter extends ItemAdapter<OrderItemAdapter.Holder> {

    private final LunchOrder lunchOrder;
    private final DateFormatter dateFormatter;
    private final DateTimeConfig dateTimeConfig;
    private final CafeConfig cafeConfig;

    private final String symbol;

    public OrderItemAdapter(LunchOrder lunchOrder, DateFormatter dateFormatter,
                            DateTimeConfig dateTimeConfig, CafeConfig cafeConfig) {
        super(R.layout.lunch_order_item);
        this.lunchOrder = lunchOrder;
        this.dateFormatter = dateFormatter;
        this.dateTimeConfig = dateTimeConfig;
        this.cafeConfig = cafeConfig;

        // Currency.getInstance throws if the configured base currency is not a valid ISO 4217
        // code, so a bad config fails when the adapter is constructed rather than when it binds.
        Currency currency = Currency.getInstance(cafeConfig.getBaseCurrency());
        Locale locale = dateTimeConfig.getLocaleForDateTime();
        // Only the language and country of the date/time locale are kept when picking the symbol,
        // and the symbol itself depends on that locale; for example, USD gives "$" under en-US.
        symbol = currency.getSymbol(new Locale(locale.getLanguage(), locale.getCountry()));
    }

    @Override
    public Holder onCreateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder) {
        Context context = holder.itemView.getContext();
        holder.status.setImageResource(lunchOrder.getStatus().getDrawableRes());
        holder.info.setText(lunchOrder.getStatus().getInfo());

        holder.number.setText(lunchOrder.getOrderNumber());

        // The full formatted order date fills the placeholder in the "ordered time" string
        // resource.
        holder.time.setText(context.getString(R.string.lunch_order_ordered_time, dateFormatter.formatFullDate(lunchOrder.getOrderTime())));

        // A recycled holder still holds the item rows from its previous binding. Without this
        // clear, the rows would pile up on every rebind.
        holder.items.removeAllViews();
        for (LunchOrderItem orderItem : lunchOrder.getOrderItems()) {
            addLunchItem(holder.items, orderItem);
        }

        // The subtotal is derived as total cost minus total tax; for example, a total of 12.50
        // with 1.00 tax shows 11.50.
        holder.subtotal.setText(CurrencyFormattingUtils
                .formatWithCurrency(lunchOrder.getTotalCost().subtract(lunchOrder.getTotalTax()), symbol));
        holder.salesTax.setText(CurrencyFormattingUtils
                .formatWithCurrency(lunchOrder.getTotalTax(), symbol));
        holder.total.setText(CurrencyFormattingUtils
                .formatWithCurrency(lunchOrder.getTotalCost(), symbol));

    }

    private void addLunchItem(ViewGroup container, LunchOrderItem lunchItem) {
        // Each item gets its own row inflated from the confirm-order row layout and is appended to
        // the holder's items container.
        View item = LayoutInflaterUtils.inflate(container, R.layout.confirm_lunch_order_item);

        TextView itemName = (TextView) item.findViewById(R.id.confirm_lunch_order_item_name);
        itemName.setText(lunchItem.getName());

        TextView priceTimesCount = (TextView) item.findViewById(R.id.confirm_lunch_order_item_price_times_count);
        // The row shows the count, then "x ", then the unit price, for example "2x $4.50". The row
        // total comes from getTotalPrice and is not computed here from count times price.
        priceTimesCount.setText(lunchItem.getCount() + "x " + CurrencyFormattingUtils.formatWithCurrency(lunchItem.getPrice(), symbol));

        TextView total = (TextView) item.findViewById(R.id.confirm_lunch_order_item_total);
        total.setText(CurrencyFormattingUtils.formatWithCurrency(lunchItem.getTotalPrice(), symbol));

        container.addView(item);
    }

    /**
     * Views are looked up once when the holder is created, and each bind reuses those references.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        private final ImageView status;
        private final TextView info;
        private final TextView number;
        private final TextView time;

        private final ViewGroup items;
        private final TextView subtotal;
        private final TextView salesTax;
        private final TextView total;

        public Holder(View itemView) {
            super(itemView);
            this.status = (ImageView) itemView.findViewById(R.id.lunch_order_status);
            this.info = (TextView) itemView.findViewById(R.id.lunch_order_status_info);

            this.number = (TextView) itemView.findViewById(R.id.lunch_order_number);
            this.time = (TextView) itemView.findViewById(R.id.lunch_order_time);

            this.items = (ViewGroup) itemView.findViewById(R.id.lunch_order_items);
            this.subtotal = (TextView) itemView.findViewById(R.id.lunch_order_subtotal);
            this.salesTax = (TextView) itemView.findViewById(R.id.lunch_order_sales_tax);
            this.total = (TextView) itemView.findViewById(R.id.lunch_order_total);
        }
    }
}
