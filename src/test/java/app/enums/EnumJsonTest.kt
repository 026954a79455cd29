/*
 * Checks how Gson maps the app's enums in both directions. Serializing writes an enum as its code
 * in quotes. Deserializing maps a bare number back to its constant.
 */
package app.enums

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnumJsonTest {
    private val gson = Gson()

    // Requests carry an enum as its code; responses carry codes that must map back, HTTP ones included.
    @Test
    fun enumsTravelAsTheirCodes() {
        assertEquals("\"0\"", gson.toJson(DeviceType.Android))
        assertEquals(HttpStatusCode.Unauthorized, gson.fromJson("401", HttpStatusCode::class.java))
        // The parsed constant gives back the same 426 through getIntHTTPStatusCode.
        assertEquals(426, gson.fromJson("426", HttpStatusCode::class.java).getIntHTTPStatusCode())
        assertEquals(MessageStatus.Read, gson.fromJson("2", MessageStatus::class.java))
        // A code with no matching constant deserializes to null rather than throwing.
        assertNull(gson.fromJson("999", HttpStatusCode::class.java))
    }
}
