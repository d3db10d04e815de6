package io.upnext.wms.data.model.card

import io.upnext.wms.data.payments.model.CardOwnerType

/**
 * Owner of a card ("private" or "company"); the same type as the payments module's CardOwnerType.
 */
typealias OwnerType = CardOwnerType
