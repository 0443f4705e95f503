/*
 * Signs in, places the user beside a branch, and opens promotions from home, where only the
 * "Nuevas" group shows, with both posts and a badge of 2 on the first tab. Bookmarking post 301
 * moves it under "Me interesa" at the top; the backend then stores _FAVORITE and analytics logs
 * bookmark_tag_301. Bookmarking it again moves it under "Todas" and stores _WATCH. Finally, post
 * 302 is marked as redeemed through the stub backend before its bookmark is tapped. The test then
 * checks that the event is still logged and that the title shows again.
 */
package com.tormerio.app.ui.posts

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job J32: promotions show in their groups with the new-count badge; the bookmark marks and unmarks a favourite and regroups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the lists show whole without scrolling
class J32PromotionsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun promotionsShowInGroupsAndTheBookmarkRegroups() {
        val home = Journey.signIn()
        PostsScreen.besideReforma()
        val posts = PostsScreen.openFromHome(home)
        PostsScreen.waitForText(posts, "2x1 en Lattes")

        val seen = Journey.texts(posts)
        assertTrue(seen.toString(), seen.containsAll(listOf("Nuevas", "2x1 en Lattes", "Timbits para compartir")))
        assertTrue(seen.toString(), "Me interesa" !in seen && "Todas" !in seen)
        // Tab 0 is the promotions tab; its badge counts the two posts under "Nuevas".
        val badge = posts.findViewById<TabLayout>(R.id.tl_page_indicator_onboarding).getTabAt(0)!!.badge!!
        assertTrue(badge.isVisible)
        assertEquals(2, badge.number)

        PostsScreen.row(posts, "2x1 en Lattes").findViewById<View>(R.id.bookmark).performClick()
        PostsScreen.waitForText(posts, "Me interesa")
        // groupTexts keeps screen order, so this checks that each title sits right under its group
        // name.
        assertEquals(listOf("Me interesa", "2x1 en Lattes", "Nuevas", "Timbits para compartir"), groupTexts(posts))
        // post(301) reads the backend's stored post as JSON, and its "action" field holds the last
        // bookmark action.
        assertEquals("_FAVORITE", PostsScreen.post(301).path("action").asText())
        assertTrue(Firebase.analytics.loggedEvents.any { it.name == "bookmark_tag_301" })

        PostsScreen.row(posts, "2x1 en Lattes").findViewById<View>(R.id.bookmark).performClick()
        PostsScreen.waitForText(posts, "Todas")
        // Once unmarked, 2x1 leaves "Me interesa" and is listed under "Todas", after what remains
        // in "Nuevas".
        assertEquals(listOf("Nuevas", "Timbits para compartir", "Todas", "2x1 en Lattes"), groupTexts(posts))
        assertEquals("_WATCH", PostsScreen.post(301).path("action").asText())

        // Meanwhile the Timbits promotion was redeemed at the branch: the bookmark fails, and the list shows again.
        PostsScreen.call("POST", "posts/valid-posts", """{"id":302}""")
        PostsScreen.row(posts, "Timbits para compartir").findViewById<View>(R.id.bookmark).performClick()
        // The 300 ms lets the failing bookmark request run; the analytics event is logged even
        // though it fails.
        Journey.idle(300)
        assertTrue(Firebase.analytics.loggedEvents.any { it.name == "bookmark_tag_302" })
        PostsScreen.waitForText(posts, "Timbits para compartir")
    }

    /** Group names and post titles, in order. */
    private fun groupTexts(activity: Activity): List<String> {
        // Only these group names and titles are kept; every other text on screen is dropped.
        val titles = setOf("Me interesa", "Nuevas", "Todas", "2x1 en Lattes", "Timbits para compartir")
        return Journey.texts(activity).filter { it in titles }
    }
}
