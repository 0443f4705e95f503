package com.tormerio.service

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tormerio.OpenPayBaseApi
import com.tormerio.TormeRioApi
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.database.TormeRioDb
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.menu.MenuRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.OtpRequest
import com.tormerio.io.UserAuthenticateRequest
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.service.branch.BranchService
import com.tormerio.service.branch.BranchServiceImpl
import com.tormerio.service.posts.PostsService
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The service and repository layers against the backend replacement, under a plain Application: one call per family and an error path each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServicesTest {

    open class Await<T> : BaseServiceListener<T, ErrorResponse> {
        private val latch = CountDownLatch(1)
        var response: Response<T>? = null
        var error: ErrorResponse? = null

        override fun onSuccess(response: Response<T>) { this.response = response; latch.countDown() }
        override fun onError(error: ErrorResponse) { this.error = error; latch.countDown() }
        override fun onFailure(t: Throwable) { latch.countDown(); throw AssertionError(t) }

        /** Waits for the reply, running the main looper meanwhile (some clients answer on it). */
        fun await(): Await<T> = apply {
            val end = System.currentTimeMillis() + 10_000
            while (!latch.await(20, TimeUnit.MILLISECONDS)) {
                if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idle()
                assertTrue(System.currentTimeMillis() < end)
            }
        }
    }

    private val users = UserServiceImpl.getInstance()
    private val phone = "+525512345678"

    @Before
    fun startBackend() {
        val url = BackendServer.start()
        TormeRioApi.init(url)
        OpenPayBaseApi.init(BackendServer.openPayBaseUrl())
        TormeRioDb.init(RuntimeEnvironment.getApplication())
        runCatching { Session.getInstance() }.onFailure { Session.build(RuntimeEnvironment.getApplication()) }
    }

    /** Phone sign-in as the app does it: search the phone (sends the code), then authenticate with it. */
    private fun signIn(): UserAuthenticateResponseDto {
        val search = object : Await<Message<Boolean>>(), UserService.SearchPhoneServiceListener {}
        users.searchPhone(OtpRequest(phone), search)
        assertEquals(true, search.await().response!!.body()!!.data)
        val auth = object : Await<Message<UserAuthenticateResponseDto>>(), UserService.UserAuthenticateServiceListener {}
        users.userAuthenticate(UserAuthenticateRequest(otp = BackendServer.lastOtp(phone)), auth)
        val session = auth.await().response!!.body()!!.data
        Session.getInstance().saveJwt(session.accessToken!!)
        Session.getInstance().saveUserId(session.userId!!)
        return session
    }

    @Test
    fun userSignsInWithOtpAndAWrongCodeIsRefused() {
        val session = signIn()
        assertEquals(1L, session.userId)
        assertTrue(session.accessToken!!.isNotEmpty())

        val wrong = object : Await<Message<UserAuthenticateResponseDto>>(), UserService.UserAuthenticateServiceListener {}
        users.userAuthenticate(UserAuthenticateRequest(otp = "000000"), wrong)
        assertNull(wrong.await().response)
        assertEquals("BadRequest", wrong.error!!.exception)
    }

    @Test
    fun branchesComeByDistanceAndAnExpiredSessionIsRefused() {
        val token = signIn().accessToken
        val near = object : Await<Message<ArrayList<BranchDto>>>(), BranchService.GetBranchesByRankServiceListener {}
        BranchServiceImpl.getInstance().getBranchesByRank("Bearer $token", LocationDto(19.4270, -99.1677), near)
        val branches = near.await().response!!.body()!!.data
        assertTrue(branches.isNotEmpty())
        assertEquals(branches.sortedBy { it.distance }, branches)

        val expired = object : Await<Message<ArrayList<BranchDto>>>(), BranchService.GetBranchesByRankServiceListener {}
        BranchServiceImpl.getInstance().getBranchesByRank("Bearer expired", LocationDto(19.4270, -99.1677), expired)
        assertNotNull(expired.await().error)
    }

    @Test
    fun productsOfACategoryAreReadAndABadTokenIsAnError() = runBlocking {
        signIn()
        val products = MenuRepository.getInstance().fetchProductsByCategoryId(1, 1)
        val names = (products as LceRepository.Content).data!!.map { it.name }
        assertTrue(names.contains("Americano"))

        Session.getInstance().saveJwt("expired")
        assertTrue(MenuRepository.getInstance().fetchProductsByCategoryId(1, 1) is LceRepository.Error)
    }

    @Test
    fun anOrderIsCreatedAndReadBackAndAnUnknownOrderIsAnError() = signIn().let { runBlocking(Dispatchers.IO) {
        val repository = OrderRepositoryV2.getInstance()
        val created = repository.createNewOrder(
            Order(
                orderProducts = mutableListOf(OrderProduct(quantity = 2, product = Product(id = 101))),
                branchOffices = Branch(id = 1)
            )
        ) as LceRepository.Content
        val order = created.data!!
        val read = (repository.fetchOrderById(order.id!!) as LceRepository.Content).data!!
        assertEquals(order.id, read.id)
        assertEquals(101L, read.orderProducts!!.single().product!!.id)
        assertEquals(2, read.orderProducts!!.single().quantity)
        assertTrue(read.totalAmount!! > 0.0)

        assertTrue(repository.fetchOrderById(999_999) is LceRepository.Error)
    } }

    @Test
    fun aPostBecomesFavouriteAndAPromotionCannotBeScratched() {
        val token = signIn().accessToken!!
        val posts = PostsServiceImpl.getInstance()
        val favourite = object : Await<MessageEmpty>(), PostsService.PostFavoritePostServiceListener {}
        posts.postFavoritePost(token, 1, ActionRequest(301), favourite)
        assertNotNull(favourite.await().response)
        val detail = object : Await<Message<Post>>(), PostsService.GetPostDetailByUserServiceListener {}
        posts.getPostsDetailByUser(token, 1, 301, detail)
        assertEquals("_FAVORITE", detail.await().response!!.body()!!.data.action)

        val scratch = object : Await<Message<Post>>(), PostsService.PostAddPostScratchServiceListener {}
        posts.postAddPostScratch(token, 1, ActionRequest(301), scratch)
        assertNotNull(scratch.await().error)
    }
}
