/*
 * Fills an activity's confirm-order screen with one row per ordered item, then the subtotal, sales
 * tax and total, each formatted with the given currency symbol. initView is the entry point: it
 * adds the item rows first, then builds a TaxCalculator from the same item list to get the three
 * sums. All views are found by id in the activity, so initView must run after the layout holding
 * those ids is set; otherwise findViewById returns null and setText fails.
 */
package io.upnext.wms.ui.lunch.confirmation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.upnext.wms.R;
import io.upnext.wms.data.model.lunch.CreateLunchOrder;
import io.upnext.wms.data.model.lunch.LunchOrderItem;
import io.upnext.wms.ui.lunch.tax.TaxCalculator;
import io.upnext.wms.util.LayoutInflaterUtils;

import java.util.List;

import static io.upnext.wms.util.CurrencyFormattingUtils.formatWithCurrency;

@Deprecated
public class ConfirmLunchOrderOrderViewBinder {

    private Activity activity;
    private CreateLunchOrder createLunchOrder;
    private String symbolCurrency;

    public ConfirmLunchOrderOrderViewBinder(Activity activity, CreateLunchOrder createLunchOrder, String symbolCurrency) {
        this.activity = activity;
        this.createLunchOrder = createLunchOrder;
        this.symbolCurrency = symbolCurrency;
    }

    public void initView() {
        // Rows are appended to the container and never cleared, so a second initView call lists
        // every item twice.
        initOrderItems(createLunchOrder.getOrderItems());

        TaxCalculator taxCalculator = new TaxCalculator(createLunchOrder.getOrderItems());

        TextView subTotal = (TextView) activity.findViewById(R.id.confirm_lunch_order_subtotal);
        subTotal.setText(formatWithCurrency(taxCalculator.getSubtotal(), symbolCurrency));

        TextView salesTax = (TextView) activity.findViewById(R.id.confirm_lunch_order_sales_tax);
        salesTax.setText(formatWithCurrency(taxCalculator.getSalesTax(), symbolCurrency));

        TextView total = (TextView) activity.findViewById(R.id.confirm_lunch_order_total);
        total.setText(formatWithCurrency(taxCalculator.getTotal(), symbolCurrency));
    }

    private void initOrderItems(List<LunchOrderItem> menuItems) {
        ViewGroup orderItems = (ViewGroup) activity.findViewById(R.id.confirm_lunch_order_items);

        // An empty item list adds no rows.
        for (LunchOrderItem menuItem : menuItems) {
            View item = LayoutInflaterUtils.inflate(orderItems, R.layout.confirm_lunch_order_item);

            TextView itemName = (TextView) item.findViewById(R.id.confirm_lunch_order_item_name);
            itemName.setText(menuItem.getName());

            TextView pricEqualsCount = (TextView) item.findViewById(R.id.confirm_lunch_order_item_price_times_count);
            // Shows the count, then "x ", then the formatted unit price. For example, a count of 2
            // gives "2x " followed by the price text.
            pricEqualsCount.setText(menuItem.getCount() + "x " +
                    formatWithCurrency(menuItem.getPrice(), symbolCurrency));

            TextView total = (TextView) item.findViewById(R.id.confirm_lunch_order_item_total);
            // The row total is read from the item itself rather than computed here from count
            // times price.
            total.setText(formatWithCurrency(menuItem.getTotalPrice(), symbolCurrency));

            orderItems.addView(item);
        }
    }
}
