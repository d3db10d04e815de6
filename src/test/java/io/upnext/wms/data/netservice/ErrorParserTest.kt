/*
 * Feeds BookingErrorParser Retrofit HttpExceptions built in memory and wrapped by
 * WmsException.from. It reads the message, the event errors and the credit-card check, once from a
 * full error body and once from an empty one.
 */
package io.upnext.wms.data.netservice

import io.upnext.wms.api.bookings.BookingErrorParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import com.google.gson.Gson

class ErrorParserTest {

    private val parser = BookingErrorParser(Gson())

    /**
     * Builds a non-success Retrofit Response with the given code and JSON body, so no network is
     * involved.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun readsTheMessageAndTheEventErrorsOfAnErrorBody() {
        // A 422 is not unauthorized. Its body carries a message and an errors.event list whose
        // text the credit-card check recognises.
        val error = WmsException.from(httpError(422, """{"message":"Not saved","errors":{"event":["Company does not have any credit card set"]}}"""))

        assertFalse(error.isUnauthorized)
        assertEquals("Not saved", parser.getMessageFromException(error, "fallback"))
        assertEquals(listOf("Company does not have any credit card set"), parser.getErrorsFromException(error))
        assertTrue(parser.isNoCreditCardErrorResponse(parser.getErrorResponse(error)))
    }

    @Test
    fun fallsBackWhenTheBodyHasNoMessageOrErrors() {
        // A 401 marks the error unauthorized. The body {} has neither message nor errors, so the
        // fallback text is returned and the error list is null.
        val error = WmsException.from(httpError(401, "{}"))

        assertTrue(error.isUnauthorized)
        assertEquals("fallback", parser.getMessageFromException(error, "fallback"))
        assertNull(parser.getErrorsFromException(error))
        assertFalse(parser.isNoCreditCardErrorResponse(parser.getErrorResponse(error)))
    }
}
