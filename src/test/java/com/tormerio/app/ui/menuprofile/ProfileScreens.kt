package com.tormerio.app.ui.menuprofile

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.Journey
import com.tormerio.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Ways into this area's screens as a person takes them, and backend look-ups for the tests of jobs J37–J41. */
object ProfileScreens {

    /** Signs in as Ana, taps the avatar in home's toolbar and returns the profile menu. */
    fun profileMenu(user: String = "5512345678", password: String = "Cafe1234"): Activity {
        val home = Journey.signIn(user, password)
        // The avatar exists only after the toolbar's menu is inflated.
        Journey.waitFor { avatar(home) != null }
        avatar(home)!!.performClick()
        return Journey.awaitNext(home)
    }

    /** Signs in, opens the profile menu and taps [row]; returns the screen it opens. */
    fun open(row: Int): Activity {
        val menu = profileMenu()
        menu.findViewById<View>(row).performClick()
        return Journey.awaitNext(menu)
    }

    private fun avatar(home: Activity): View? =
        home.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_menu)?.actionView

    /**
     * One client and one mapper serve every call.
     */
    private val http = HttpClient.newHttpClient()
    private val json = ObjectMapper()

    /** Calls the backend as an outside client would; returns the envelope's data (OpenPay's replies have none: the whole reply). */
    fun call(method: String, path: String, body: Any? = null, jwt: String? = null): com.fasterxml.jackson.databind.JsonNode {
        val b = HttpRequest.newBuilder(URI.create(System.getProperty("tormerio.backend.url").trimEnd('/') + path))
            .header("Content-Type", "application/json")
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json.writeValueAsString(body)))
        if (jwt != null) b.header("Authorization", "Bearer $jwt")
        val res = http.send(b.build(), HttpResponse.BodyHandlers.ofString())
        // An empty reply becomes an empty object, so the caller gets a node instead of a parse
        // error.
        val node = if (res.body().isNullOrEmpty()) json.createObjectNode() else json.readTree(res.body())
        // Any status of 300 or above fails the test, with the method, path and body in the
        // message.
        if (res.statusCode() >= 300) throw AssertionError("$method $path: ${res.statusCode()} ${res.body()}")
        // The reply is unwrapped only when it has a data field.
        return if (node.has("data")) node.get("data") else node
    }

    /** Signs in against the backend directly (for setup and checks, not the app's session). */
    fun login(user: String, password: String): Pair<Long, String> {
        // Returns the user id and the token. Missing fields read as 0 and as an empty string.
        val t = call("POST", "/th-app/auth/login", mapOf("dataUser" to user, "password" to password))
        return t.path("userId").asLong() to t.path("accessToken").asText()
    }
}
