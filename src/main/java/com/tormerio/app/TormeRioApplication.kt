/*
 * Runs once-per-process setup for the app: it initializes session and dialog helpers, two API
 * clients, the Facebook and Firebase SDKs and the local database. It then builds the Openpay
 * client the rest of the app reads, and finally starts Koin with a module of thirteen view model
 * definitions.
 */
package com.tormerio.app

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.tormerio.BuildConfig
import com.tormerio.OpenPayBaseApi
import com.tormerio.TormeRioApi
import com.tormerio.app.core.database.TormeRioDb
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
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.session.core.Session
import mx.openpay.android.Openpay
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class TormeRioApplication: Application() {
	/**
	 * Assigned only in onCreate, so reading it before the application is created throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var openpay: Openpay
		private set

	override fun onCreate() {
		super.onCreate()
		Session.build(this)
		LoadingDialog.build(this)
		// Both base URLs come from generated BuildConfig fields, so they are fixed at build time
		// per variant.
		OpenPayBaseApi.init(BuildConfig.OPENPAY_URL)
		TormeRioApi.init(BuildConfig.BACKEND_URL)
		FacebookSdk.sdkInitialize(this)
		FirebaseApp.initializeApp(this)
		// The Facebook SDK must be initialized before activateApp logs the app activation event.
		AppEventsLogger.activateApp(this)
		TormeRioDb.init(this)
		// The third argument is Openpay's production-mode flag, taken from the build so each
		// variant picks production or sandbox.
		openpay = Openpay(
			"YOUR_OPENPAY_MERCHANT_ID",
			"YOUR_OPENPAY_PUBLIC_KEY",
			BuildConfig.OPEN_PAY_PRODUCTION
		)

		// Koin can be started only once per process, and onCreate runs once per process, so this
		// is the single start.
		startKoin {
			androidLogger()
			androidContext(this@TormeRioApplication)
			modules(appModule)
		}
	}

	/**
	 * Property initializers run during construction, before onCreate, so this module exists when
	 * startKoin reads it. Each get() is resolved by Koin when a view model is created.
	 */
	private val appModule = module {
		//order survey viewmodel
		viewModel { OrderSurveyViewModel(get()) }
		//requests viewmodel
		viewModel { RequestsViewModel(get()) }
		//history viewmodel
		viewModel { HistoryViewModel(get()) }
		//expired coupon viewmodel
		viewModel { ExpiredCouponViewModel(get()) }
		//BottomOrderViewModel
		viewModel { BottomOrderViewModel(get()) }
		//Posts viewmodel
		viewModel { PostsViewModel(get()) }
		//Branches view model
		viewModel { BranchesViewModel(get()) }
		//Search articles
		viewModel { SearchArticlesViewModel(get()) }
		//HomeViewModel
		viewModel { HomeViewModel(get()) }
		//ProductViewModel
		viewModel { ProductViewModel(get()) }
		//OrderCheckoutViewModel
		viewModel { OrderCheckoutViewModel(get()) }
		//OrderCheckoutProductsViewModel
		viewModel { OrderCheckoutProductsViewModel(get()) }
		//ProductOutStockViewModel
		viewModel { ProductOutStockViewModel(get()) }
	}
}
