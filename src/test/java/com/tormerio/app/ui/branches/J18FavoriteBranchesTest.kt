package com.tormerio.app.ui.branches

import android.view.View
import androidx.databinding.DataBindingUtil
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.branch.BranchDetailFragment
import com.tormerio.app.ui.branches.branch.HighlightBranchDialogFragment
import com.tormerio.app.ui.branches.branch.ReplaceFavoriteBranchDialogFragment
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import com.tormerio.databinding.FragmentBranchDetailBinding
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J18: marking a branch home saves it; choosing home for another branch asks to replace it; tapping it again removes it, and plain favourites stay. */
@RunWith(RobolectricTestRunner::class)
class J18FavoriteBranchesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /** What the backend holds as the user's favourite branches: home, job and the plain list. */
    private fun onBackend(): JsonNode {
        val session = Session.getInstance()
        val c = URL("${System.getProperty("tormerio.backend.url")}/th-app/users/${session.getUserId()}/profile/branch").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer ${session.getJwt()}")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{}".toByteArray()) }
        return ObjectMapper().readTree(c.inputStream).path("data")
    }

    /** The user's home branch id on the backend (null for none). */
    private fun homeOnBackend(): Long? = onBackend().path("home").let { if (it.isMissingNode || it.isNull) null else it.path("id").asLong() }

    private fun favoritesOnBackend(): List<Long> = onBackend().path("favorite").map { it.path("id").asLong() }

    @Test
    fun homeBranchIsSavedReplacedAndRemoved() {
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_branches_home).performClick()
        val branches = Journey.awaitNext(home) as BranchesActivity
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        Journey.waitFor { map.markers.size == 4 }
        val fm = branches.supportFragmentManager

        fun choose(title: String, option: Int) {
            map.clickMarker(map.markers.last { it.title == title })
            Journey.idle()
            val detail = fm.fragments.filterIsInstance<BranchDetailFragment>().single()
            DataBindingUtil.getBinding<FragmentBranchDetailBinding>(detail.requireView())!!.ivFavoriteCheck.performClick()
            Journey.idle()
            fm.fragments.filterIsInstance<HighlightBranchDialogFragment>().single().requireView()
                .findViewById<View>(option).performClick()
            Journey.idle()
        }
        fun chooseHomeFor(title: String) = choose(title, R.id.ll_favorite_home)
        fun closeDetail(type: BranchFavoriteType = BranchFavoriteType.HOME) {
            // The sheet asks the map to reload when the save's reply reaches it (then it holds the new type);
            // closed before that, the reply finds no sheet to pass it on. The backend has the save a little earlier.
            val detail = fm.fragments.filterIsInstance<BranchDetailFragment>().single()
            val saved = DataBindingUtil.getBinding<FragmentBranchDetailBinding>(detail.requireView())!!.viewModel!!
            Journey.waitFor { saved.viewState.value?.branchBinding?.favoriteType == type }
            fm.fragments.filterIsInstance<BranchDetailFragment>().forEach { it.dismiss() }
            Journey.idle()
        }

        // Monterrey Centro is a plain favourite.
        choose("TormeRio Monterrey Centro", R.id.ll_favorite_favorite)
        Journey.waitFor { favoritesOnBackend() == listOf(4L) }
        closeDetail(BranchFavoriteType.FAVORITE)
        Journey.waitFor { map.markers.any { it.title == "TormeRio Monterrey Centro" && (it.tag as BranchBinding).favoriteType == BranchFavoriteType.FAVORITE } }

        // Reforma becomes home.
        chooseHomeFor("TormeRio Reforma")
        Journey.waitFor { homeOnBackend() == 1L }
        closeDetail()
        // The map reloads the favourites: Reforma's marker is the home one.
        Journey.waitFor { map.markers.any { it.title == "TormeRio Reforma" && (it.tag as BranchBinding).favoriteType == BranchFavoriteType.HOME } }

        // Condesa as home asks to replace Reforma.
        chooseHomeFor("TormeRio Condesa")
        val replace = fm.fragments.filterIsInstance<ReplaceFavoriteBranchDialogFragment>().single()
        replace.requireView().findViewById<View>(R.id.btn_confirm_replace_favorite_branch).performClick()
        Journey.waitFor { homeOnBackend() == 2L }
        closeDetail()
        Journey.waitFor { map.markers.any { it.title == "TormeRio Condesa" && (it.tag as BranchBinding).favoriteType == BranchFavoriteType.HOME } }

        // Home again on Condesa removes it; Monterrey Centro stays a favourite.
        chooseHomeFor("TormeRio Condesa")
        Journey.waitFor { homeOnBackend() == null }
        assertEquals(null, homeOnBackend())
        assertEquals(listOf(4L), favoritesOnBackend())

        // The device turns with the sheet and its favourite dialog open: the screen comes back without them.
        DataBindingUtil.getBinding<FragmentBranchDetailBinding>(fm.fragments.filterIsInstance<BranchDetailFragment>().single().requireView())!!.ivFavoriteCheck.performClick()
        Journey.idle()
        val turned = Journey.recreate(branches) as BranchesActivity
        assertEquals(emptyList<Any>(), turned.supportFragmentManager.fragments.filter { it is BranchDetailFragment || it is HighlightBranchDialogFragment })
    }
}
