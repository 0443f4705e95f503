/*
 * Robolectric creates the manifest's application for the test. The test checks that it is
 * TormeRioApplication, that TormeRioApi took its base URL from the system property Backend.start
 * sets, and that Koin can build each listed ViewModel.
 */
package com.tormerio.app

import com.tormerio.Backend
import com.tormerio.TormeRioApi
import com.tormerio.app.ui.bottomorder.BottomOrderViewModel
import com.tormerio.app.ui.branches.BranchesViewModel
import com.tormerio.app.ui.home.HomeViewModel
import com.tormerio.app.ui.menu.product.ProductViewModel
import com.tormerio.app.ui.menu.search.SearchArticlesViewModel
import com.tormerio.app.ui.menuprofile.history.history.HistoryViewModel
import com.tormerio.app.ui.menuprofile.history.requests.RequestsViewModel
import com.tormerio.app.ui.order.OrderCheckoutViewModel
import com.tormerio.app.ui.order.outstock.ProductOutStockViewModel
import com.tormerio.app.ui.order.products.OrderCheckoutProductsViewModel
import com.tormerio.app.ui.order.status.ordersurvey.OrderSurveyViewModel
import com.tormerio.app.ui.posts.PostsViewModel
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The real application starts, takes the backend address setting, and every ViewModel it registers resolves. */
@RunWith(RobolectricTestRunner::class)
class TormeRioApplicationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // This runs once before the class's tests, so the address property is already set when
            // it is compared with TormeRioApi's base URL.
            Backend.start()
        }
    }

    @Test
    fun startsAndResolvesEveryRegisteredViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() is TormeRioApplication)
        assertEquals(System.getProperty("tormerio.backend.url"), TormeRioApi.instance().baseURL)
        // GlobalContext.get() returns the Koin instance the application started; it throws if Koin
        // was never started, failing the test here.
        val koin = GlobalContext.get()
        // Each of the thirteen classes is resolved by KClass. A missing definition or a throwing
        // constructor fails the test at get, and isInstance confirms the object is of the class
        // asked for.
        listOf(
            OrderSurveyViewModel::class, RequestsViewModel::class, HistoryViewModel::class,
            ExpiredCouponViewModel::class, BottomOrderViewModel::class, PostsViewModel::class,
            BranchesViewModel::class, SearchArticlesViewModel::class, HomeViewModel::class,
            ProductViewModel::class, OrderCheckoutViewModel::class, OrderCheckoutProductsViewModel::class,
            ProductOutStockViewModel::class
        ).forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }
    }
}
