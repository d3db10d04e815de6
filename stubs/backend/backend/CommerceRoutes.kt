// Stand-in for the app's backend (not rebuilt here): payment cards, the lunch menu and orders, marketplace shops and orders.
package backend

import com.google.gson.JsonObject
import java.util.Locale

private val IN_PROGRESS = setOf("new_order", "in_preparation", "ready")
private val PROCESSED = setOf("picked_up", "rejected")

internal fun Router.commerceRoutes(s: State) {

    // ---- cards (one path, three app models: payments Card, CreditCard, lunch CardFromApi) --------

    get("cards") { c -> ok(obj("cards" to s.visibleCards(c.me).map { renderCard(s, it) })) }

    get("cards/available") { c ->
        val type = c.req.query("card_type") ?: "any"
        val cards = s.visibleCards(c.me).filter { type == "any" || it.str("owner_type") == type }
        ok(obj("available" to cards.isNotEmpty()))
    }

    // GetIntentRequest {card:{owner_type}} → {setup_intent:{id, client_secret}}.
    post("cards/setup_intent") { c ->
        val ownerType = ownerType(s, c.me, c.req.tree.obj("card")?.str("owner_type"))
        val id = "seti_" + s.token(12)
        val intent = obj(
            "id" to id, "client_secret" to "${id}_secret_${s.token(12)}", "user_id" to c.meId,
            "owner_type" to ownerType, "status" to "requires_payment_method", "created_at" to Dates.format(Dates.now())
        )
        s.list("setup_intents").add(intent)
        created(obj("setup_intent" to obj("id" to id, "client_secret" to intent.str("client_secret"))))
    }

    // AddCardRequest {card:{payment_method, owner_type}}; the Stripe stand-in's payment method carries
    // the card as entered: pm_card_<brand>_<last4>_<exp month>_<exp year>.
    post("cards") { c ->
        val card = c.req.tree.obj("card") ?: invalid("Card is missing", "card")
        val ownerType = ownerType(s, c.me, card.str("owner_type"))
        val method = card.str("payment_method")?.trim()
        val entered = method?.takeIf { it.startsWith("pm_card_") }?.removePrefix("pm_card_")?.split("_")
        if (entered == null || entered.size != 4) invalid("Payment method is invalid", "payment_method")
        s.records("setup_intents").lastOrNull {
            it.long("user_id") == c.meId && it.str("owner_type") == ownerType && it.str("status") == "requires_payment_method"
        }?.let {
            // A SetupIntent here becomes succeeded as soon as a card is added, and the latest
            // pending intent for this user and owner type is taken whether or not the request
            // names it; in Stripe, a SetupIntent reaches succeeded only after it is confirmed with
            // that payment method.
            it.addProperty("status", "succeeded")
            it.addProperty("payment_method", method)
        }
        val (brand, last4, expMonth, expYear) = entered
        // Every stored card gets country CH and funding credit whatever was entered, whereas
        // Stripe reports each card's issuing country and a funding type of credit, debit, prepaid
        // or unknown.
        val stored = obj(
            "id" to "card_" + s.token(8), "payment_method" to method,
            "brand" to brand, "last4" to last4,
            "country" to "CH", "funding" to "credit", "exp_month" to expMonth.toIntOrNull(), "exp_year" to expYear.toIntOrNull(),
            "owner_type" to ownerType, "user_id" to c.meId,
            "company_id" to (if (ownerType == "company") c.me.long("company_id") else null),
            "created_at" to Dates.format(Dates.now())
        )
        s.list("cards").add(stored)
        created(obj("card" to renderCard(s, stored)))
    }

    // RemoveCardRequest {card:{id}} on DELETE cards/{card}.
    delete("cards/{card}") { c ->
        val id = c.param("card")
        val bodyId = c.req.tree.obj("card")?.str("id")
        if (bodyId != null && bodyId != id) invalid("The card in the body is not the card in the path", "card")
        val card = s.visibleCards(c.me).firstOrNull { it.str("id") == id } ?: notFound("Card")
        if (card.str("owner_type") == "company" && !s.isManager(c.me)) forbidden("Only a company manager can remove company cards")
        s.remove("cards", card)
        noContent()
    }

    // ---- lunch (cafe) ----------------------------------------------------------------------

    get("lunch_menu_items") { _ ->
        ok(obj("lunch_menu_items" to s.records("lunch_menu_items").sortedBy { it.int("position") ?: 0 }.map { it.deepCopy() }))
    }

    get("lunch_menu_item_categories") { _ ->
        ok(obj("lunch_menu_item_categories" to s.records("lunch_menu_item_categories").map { obj("id" to it.long("id"), "name" to it.str("name")) }))
    }

    get("lunch_settings") { _ -> ok(obj("lunch_settings" to (s.root.obj("lunch_settings") ?: JsonObject()))) }

    get("lunch_orders") { c ->
        ok(obj("lunch_orders" to s.records("lunch_orders").filter { it.long("user_id") == c.meId }
            .sortedByDescending { Dates.parse(it.str("order_time")) ?: 0L }
            .map(::renderLunchOrder)))
    }

    // CreateLunchOrderRequest {lunch_order:{card_id, card_type, lunch_menu_items:[{id, quantity}]}}.
    post("lunch_orders") { c ->
        val body = c.req.tree.obj("lunch_order") ?: invalid("Lunch order is missing", "lunch_order")
        if (s.root.obj("lunch_settings")?.bool("ordering_enabled") != true) invalid("Ordering is closed")
        val cardId = body.str("card_id")
        if (cardId != null && s.visibleCards(c.me).none { it.str("id") == cardId }) invalid("Card not found", "card_id")
        val order = obj(
            "id" to s.nextId("lunch_orders"), "user_id" to c.meId, "status" to "pending",
            "order_time" to Dates.format(Dates.now()), "card_id" to cardId, "card_type" to body.str("card_type"),
            "items" to body.arr("lunch_menu_items")
        )
        priceLunchOrder(s, order)
        s.list("lunch_orders").add(order)
        cardId?.let { id -> s.records("cards").firstOrNull { it.str("id") == id }?.addProperty("used_at", Dates.format(Dates.now())) }
        s.addMessage(c.meId, "Lunch order ${order.str("order_number")}", "Your lunch order was received.",
            obj("context" to "cafe", "action" to "new_order", "location_id" to s.locationOf(c.me)))
        created(obj("lunch_order" to renderLunchOrder(order)))
    }

    // ---- marketplace -----------------------------------------------------------------------

    get("shops") { c ->
        val asked = c.req.ids("location_ids")
        ok(obj("shops" to s.records("shops").filter { s.inLocations(listOfNotNull(it.long("location_id")), asked) }
            .map { renderMarket(it) }))
    }

    get("shops/{id}") { c ->
        val shop = s.byId("shops", c.id()) ?: notFound("Shop")
        val includeClosed = c.req.query("include_closed_product_categories")?.let { it == "true" || it == "1" } ?: true
        val categories = shop.arr("product_categories").objs().sortedBy { it.int("position") ?: 0 }.mapNotNull { category ->
            val open = categoryOpen(category)
            if (!open && !includeClosed) null
            else category.deepCopy().apply {
                addProperty("is_open", open)
                add("products", json(category.arr("products").objs().sortedBy { it.int("position") ?: 0 }))
            }
        }
        val market = renderMarket(shop)
        market.add("product_categories", json(categories))
        ok(obj("shop" to market))
    }

    // MarketOrderRequest {order:{customer_notes, customer_id, frontend_transaction_uuid, shop_id, payment_type, stripe_card_id, order_items}}.
    post("shop_orders") { c ->
        val o = c.req.tree.obj("order") ?: invalid("Order is missing", "order")
        o.long("customer_id")?.let { if (it != c.meId) forbidden("You can only order for yourself") }
        val shop = s.byId("shops", o.long("shop_id")) ?: invalid("Shop not found", "shop_id")
        if (openStatus(shop) != "open") invalid("${shop.str("name")} is closed now", "shop_id")
        val uuid = o.str("frontend_transaction_uuid")
        if (uuid != null && s.records("shop_orders").any { it.long("user_id") == c.meId && it.str("frontend_transaction_uuid") == uuid }) {
            invalid("This order was already placed", "frontend_transaction_uuid")
        }
        val paymentType = o.str("payment_type")?.trim()
        if (paymentType.isNullOrEmpty()) invalid("Payment type can't be blank", "payment_type")
        val cardId = o.str("stripe_card_id")
        if (paymentType == "credit_card") {
            if (cardId == null || s.visibleCards(c.me).none { it.str("id") == cardId }) invalid("Credit card not found", "stripe_card_id")
        }
        val itemsElement = o.el("order_items")
        val items = when {
            itemsElement == null -> emptyList()
            itemsElement.isJsonArray -> itemsElement.asJsonArray.objs()
            itemsElement.isJsonObject -> itemsElement.asJsonObject.entrySet().sortedBy { it.key.toIntOrNull() ?: 0 }
                .mapNotNull { it.value.takeIf { v -> v.isJsonObject }?.asJsonObject }
            else -> emptyList()
        }
        val order = obj(
            "id" to s.nextId("shop_orders"), "user_id" to c.meId, "shop_id" to shop.long("id"),
            "customer_notes" to (o.str("customer_notes") ?: ""), "frontend_transaction_uuid" to (uuid ?: s.token(16)),
            "payment_type" to paymentType, "stripe_card_id" to cardId, "status" to "new_order",
            "ordered_at" to Dates.format(Dates.now()), "items" to items
        )
        priceShopOrder(s, order, checkOpen = true)
        s.list("shop_orders").add(order)
        cardId?.let { id -> s.records("cards").firstOrNull { it.str("id") == id }?.addProperty("used_at", Dates.format(Dates.now())) }
        s.addMessage(c.meId, "Order #${order.long("order_number")} placed", "${shop.str("name")} received your order.",
            obj("context" to "marketplace", "action" to "order_placed", "shop_order_id" to order.long("id"),
                "location_id" to shop.long("location_id")))
        created(obj("order" to renderOrder(s, order)))
    }

    get("shop_orders") { c ->
        val statuses = statuses(c.req.query("status"))
        ok(obj("orders" to myOrders(s, c.meId).filter { statuses == null || it.str("status") in statuses }.map { renderOrder(s, it) }))
    }

    get("shop_orders/history") { c ->
        val statuses = statuses(c.req.query("status") ?: "processed")
        val orders = myOrders(s, c.meId).filter { statuses == null || it.str("status") in statuses }
        val (page, meta) = s.page(orders, c.req.intQuery("page"), c.req.intQuery("per_page"), 10)
        ok(obj("orders" to page.map { renderOrder(s, it) }, "meta" to meta))
    }

    get("shop_orders/{id}") { c ->
        val order = myOrders(s, c.meId).firstOrNull { it.long("id") == c.id() } ?: notFound("Order")
        ok(obj("order" to renderOrder(s, order)))
    }
}

/** Orders in the data file are written as requests; their lines and totals are computed at start. */
internal fun priceSeededOrders(s: State) {
    s.records("lunch_orders").filter { !it.has("lunch_order_items") }.forEach { priceLunchOrder(s, it) }
    s.records("shop_orders").filter { !it.has("order_items") }.forEach { priceShopOrder(s, it, checkOpen = false) }
}

private fun ownerType(s: State, me: JsonObject, given: String?): String {
    val type = given ?: "private"
    if (type !in setOf("private", "company")) invalid("Owner type must be private or company", "owner_type")
    if (type == "company" && (!s.isManager(me) || me.long("company_id") == null)) forbidden("Only a company manager can add company cards")
    return type
}

private fun renderCard(s: State, card: JsonObject): JsonObject {
    val owner = if (card.str("owner_type") == "company") s.byId("companies", card.long("company_id"))?.str("name")
    else s.byId("users", card.long("user_id"))?.let(s::fullName)
    val brand = card.str("brand") ?: "visa"
    // cvc_check is always pass in this stub, while Stripe gives pass, fail, unavailable or
    // unchecked, or null when no check ran; the customer id is also built from the company or user
    // id rather than issued by Stripe.
    return obj(
        "id" to card.str("id"), "card_id" to card.str("id"), "brand" to brand, "last4" to card.str("last4"),
        "type" to brand.uppercase(Locale.ROOT), "number" to card.str("last4"),
        "country" to card.str("country"), "customer" to "cus_${card.long("company_id")?.let { "c$it" } ?: "u${card.long("user_id")}"}",
        "cvc_check" to "pass", "exp_month" to card.str("exp_month"), "exp_year" to card.str("exp_year"),
        "funding" to card.str("funding"), "used_at" to card.str("used_at"), "last_used" to card.str("used_at"),
        "owner_type" to (card.str("owner_type") ?: "private"), "owner_name" to owner,
        "user_id" to card.str("user_id"), "company_id" to card.str("company_id")
    )
}

private fun priceLunchOrder(s: State, order: JsonObject) {
    val lines = order.arr("items").objs()
    if (lines.isEmpty()) invalid("Choose at least one dish", "lunch_menu_items")
    var cost = 0.0
    var tax = 0.0
    val rendered = lines.map { line ->
        val item = s.byId("lunch_menu_items", line.long("id")) ?: invalid("Menu item ${line.str("id")} not found", "lunch_menu_items")
        if (item.bool("active") != true) invalid("${item.str("name")} is not available today", "lunch_menu_items")
        val quantity = line.int("quantity") ?: 1
        if (quantity < 1) invalid("Quantity must be at least 1", "lunch_menu_items")
        val price = item.dbl("price") ?: 0.0
        val itemTax = item.dbl("tax_price") ?: 0.0
        cost += price * quantity
        tax += itemTax * quantity
        obj("id" to item.long("id"), "name" to item.str("name"), "quantity" to quantity, "price" to price, "tax" to itemTax)
    }
    order.add("lunch_order_items", json(rendered))
    order.addProperty("total_cost", round2(cost))
    order.addProperty("total_tax", round2(tax))
    if (order.str("order_number") == null) {
        order.addProperty("order_number", "L-%04d".format(Locale.US, order.long("id")))
    }
}

private fun renderLunchOrder(o: JsonObject): JsonObject = obj(
    "id" to o.long("id"), "status" to o.str("status"), "order_number" to o.str("order_number"),
    "order_time" to o.str("order_time"), "total_cost" to o.dbl("total_cost"), "total_tax" to o.dbl("total_tax"),
    "lunch_order_items" to o.arr("lunch_order_items").objs().map {
        obj("name" to it.str("name"), "quantity" to it.int("quantity"), "price" to it.dbl("price"), "tax" to it.dbl("tax"))
    }
)

private fun nowMinutes(): Int = Dates.minuteOfDay(Dates.now())

private fun within(opening: String?, closing: String?): Boolean {
    val from = Dates.minutesOf(opening) ?: return true
    val to = Dates.minutesOf(closing) ?: return true
    val now = nowMinutes()
    return if (from <= to) now in from until to else now >= from || now < to
}

private fun openStatus(shop: JsonObject): String = when {
    Dates.weekdayName(Dates.now()) in shop.arr("closed_days").map { it.asString.lowercase(Locale.ROOT) } -> "closed-entire-day"
    within(shop.str("opening"), shop.str("closing")) -> "open"
    else -> "closed"
}

private fun categoryOpen(category: JsonObject): Boolean = within(category.str("opening"), category.str("closing"))

/** Market {id, name, address, category, location_id, currency, logo, background_photo, open_status, waiting_time}. */
private fun renderMarket(shop: JsonObject): JsonObject = obj(
    "id" to shop.long("id"), "name" to shop.str("name"), "address" to shop.str("address"),
    "category" to shop.str("category"), "location_id" to shop.long("location_id"), "currency" to shop.str("currency"),
    "logo" to shop.obj("logo"), "background_photo" to shop.obj("background_photo"),
    "open_status" to openStatus(shop), "waiting_time" to shop.int("waiting_time")
)

private fun findProduct(shop: JsonObject, productId: Long?): Pair<JsonObject, JsonObject>? {
    for (category in shop.arr("product_categories").objs()) {
        val product = category.arr("products").objs().firstOrNull { it.long("id") == productId }
        if (product != null) return category to product
    }
    return null
}

/** Computes the order's lines and totals from the shop's products and toppings (gross prices; tax_rate in percent). */
private fun priceShopOrder(s: State, order: JsonObject, checkOpen: Boolean) {
    val shop = s.byId("shops", order.long("shop_id")) ?: invalid("Shop not found", "shop_id")
    val lines = order.arr("items").objs()
    if (lines.isEmpty()) invalid("The order is empty", "order_items")
    val now = order.str("ordered_at") ?: Dates.format(Dates.now())
    var net = 0.0
    var gross = 0.0
    var count = 0
    val rendered = lines.mapIndexed { index, line ->
        val (category, product) = findProduct(shop, line.long("product_id")) ?: invalid("Product ${line.str("product_id")} is not sold here", "order_items")
        if (checkOpen && !categoryOpen(category)) invalid("${category.str("name")} is not served now", "order_items")
        val quantity = line.int("quantity") ?: 1
        if (quantity < 1) invalid("Quantity must be at least 1", "order_items")
        val chosen = line.arr("topping_groups").objs().associate { (it.long("id") ?: -1L) to it.longs("topping_ids") }
        val groups = product.arr("topping_groups").objs()
        chosen.keys.firstOrNull { id -> groups.none { it.long("id") == id } }?.let { invalid("Topping group $it does not belong to ${product.str("name")}", "order_items") }
        val toppings = groups.flatMap { group ->
            val ids = chosen[group.long("id")].orEmpty()
            val available = group.arr("toppings").objs()
            ids.firstOrNull { id -> available.none { it.long("id") == id } }?.let { invalid("Topping $it is not in ${group.str("name")}", "order_items") }
            val min = maxOf(group.int("min_to_choose") ?: 0, if (group.bool("is_required") == true) 1 else 0)
            val max = group.int("max_to_choose")
            if (ids.size < min) invalid("Choose at least $min of ${group.str("name")} for ${product.str("name")}", "order_items")
            if (max != null && max > 0 && ids.size > max) invalid("Choose at most $max of ${group.str("name")} for ${product.str("name")}", "order_items")
            ids.map { id -> available.first { it.long("id") == id } }
        }
        val rate = product.dbl("tax_rate") ?: 0.0
        val toppingGross = toppings.sumOf { it.dbl("gross_price") ?: 0.0 }
        val lineGross = round2(((product.dbl("gross_price") ?: 0.0) + toppingGross) * quantity)
        val lineNet = round2(((product.dbl("net_price") ?: 0.0) + toppingGross / (1 + rate / 100)) * quantity)
        net += lineNet
        gross += lineGross
        count += quantity
        obj(
            "id" to order.long("id")!! * 100 + index + 1, "name" to product.str("name"),
            "description" to (product.str("description") ?: ""), "quantity" to quantity,
            "total_net_price" to lineNet, "total_gross_price" to lineGross, "tax_value" to round2(lineGross - lineNet),
            "tax_rate" to rate, "shop_order_id" to order.long("id"), "shop_product_id" to product.long("id"),
            "created_at" to now, "updated_at" to now, "photo" to product.obj("photo"),
            "additional_info" to obj("toppings" to toppings.map { obj("name" to it.str("name"), "gross_price" to it.dbl("gross_price")) })
        )
    }
    order.add("order_items", json(rendered))
    order.addProperty("net_price", round2(net))
    order.addProperty("gross_price", round2(gross))
    order.addProperty("tax_value", round2(gross - net))
    order.addProperty("number_of_items", count)
    if (order.long("order_number") == null) {
        val last = s.records("shop_orders").filter { it.long("shop_id") == shop.long("id") }.mapNotNull { it.long("order_number") }.maxOrNull()
        order.addProperty("order_number", (last ?: 100L) + 1)
    }
    if (order.str("ordered_at") == null) order.addProperty("ordered_at", now)
}

private fun myOrders(s: State, userId: Long): List<JsonObject> =
    s.records("shop_orders").filter { it.long("user_id") == userId }.sortedByDescending { Dates.parse(it.str("ordered_at")) ?: 0L }

private fun statuses(status: String?): Set<String>? = when (status) {
    null -> null
    "in_progress" -> IN_PROGRESS
    "processed" -> PROCESSED
    else -> status.split(',').map { it.trim() }.toSet()
}

/** Order, with its shop as a Market. */
private fun renderOrder(s: State, o: JsonObject): JsonObject = obj(
    "id" to o.long("id"), "customer_notes" to (o.str("customer_notes") ?: ""),
    "frontend_transaction_uuid" to (o.str("frontend_transaction_uuid") ?: ""),
    "number_of_items" to o.int("number_of_items"), "payment_type" to o.str("payment_type"),
    "order_number" to o.long("order_number"), "status" to o.str("status"),
    "net_price" to o.dbl("net_price"), "gross_price" to o.dbl("gross_price"), "tax_value" to o.dbl("tax_value"),
    "ordered_at" to o.str("ordered_at"), "shop" to s.byId("shops", o.long("shop_id"))?.let { renderMarket(it) },
    "order_items" to o.arr("order_items")
)
