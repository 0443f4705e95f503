/*
 * Turns onboarding intents into view states. onIntent dispatches to a private handler, which posts
 * an Lce result to resultIntent, and viewState maps each result onto currentViewState through
 * resultIntent(). Transformations.map only runs while viewState has an active observer, and the
 * page and button handlers read the adapter from currentViewState. OnCreatedViewIntent therefore
 * has to be reduced, with viewState observed, before page or button intents; otherwise no page
 * counts as the last one. Finishing or skipping records in Session that onboarding was seen, and
 * the view is handed LoginIntent.
 */
package com.tormerio.app.ui.onboarding

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.events.Events
import com.tormerio.service.events.EventsService
import com.tormerio.service.events.EventsServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

class OnboardingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written with setValue, so the handlers must run on the main thread.
     */
    private val resultIntent = MutableLiveData<Lce<OnboardingResultIntent>>()
    /**
     * Each new state is a copy of this one, so fields that a result does not set carry over; the
     * adapter, for example, survives page changes.
     */
    private var currentViewState = OnboardingViewState()

    val viewState: LiveData<OnboardingViewState> = Transformations.map(resultIntent, ::resultIntent)

    /**
     * Intents without a branch, such as LoginIntent or NextPageOnboardingIntent, fall to else and
     * change nothing.
     */
    fun onIntent(intent: OnboardingIntent) {
        when (intent) {
            is OnboardingIntent.OnCreatedViewIntent -> onCreatedView()
            is OnboardingIntent.OnPageOnboardingChangeIntent -> onPageOnboardingChange(intent.currentPage)
            is OnboardingIntent.OnClickOnboardingButtonIntent -> onclickOnboardingButton(intent.currentPage)
            is OnboardingIntent.SkipIntent -> onSkipClick()
            is OnboardingIntent.SaveAppInstallation -> saveAppInstallation(intent.events)
            else -> {}
        }
    }

    /**
     * The listener's callbacks are empty, so neither success nor failure of this call affects the
     * view state.
     */
    private fun saveAppInstallation(events: Events) {
        EventsServiceImpl.getInstance().saveAppInstallation(events, object: EventsService.SaveAppInstallationServiceListener{
            override fun onSuccess(response: Response<Message<Events>>) {
            }

            override fun onFailure(t: Throwable) {
            }

            override fun onError(error: ErrorResponse) {
            }

        })
    }

    /**
     * Always sets isLoading to false. nextIntent becomes NoIntent unless the result carries a
     * follow-up, so a one-shot action like SetupViewPager is cleared by the next result.
     */
    private fun resultIntent(resultIntent: Lce<OnboardingResultIntent>): OnboardingViewState {
        val viewState = when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.copy(isLoading = false, nextIntent = OnboardingIntent.NoIntent)
            }
            is Lce.Content -> {
                val intent = resultIntent.packet
                when (intent) {
                    is OnboardingResultIntent.OnCreatedViewResultIntent -> {
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = OnboardingIntent.SetupViewPager,
                            sliderPagerAdapter = SliderPagerAdapter(intent.onboardingList)
                        )
                    }
                    is OnboardingResultIntent.OnPageOnboardingChangeResultIntent -> {
                        // The nested copy changes only the two button visibilities and keeps every
                        // other dataBinding field.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = OnboardingIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                visibleSkipButton = intent.skipBtnVisibility,
                                visibleStartButton = intent.startBtnVisibility
                            )
                        )
                    }
                    is OnboardingResultIntent.OnClickOnboardingButtonResultIntent -> {
                        currentViewState.copy(isLoading = false, nextIntent = intent.nextIntent)
                    }
                }
            }
            is Lce.Error -> {
                val error = resultIntent.packet
                currentViewState.copy(isLoading = false, nextIntent = OnboardingIntent.NoIntent)
            }
        }
        // Stored before returning so that later handlers reading sliderPagerAdapter see this
        // state.
        currentViewState = viewState
        return viewState
    }

    /**
     * Builds five entries, each from one raw resource and three string resources; the reducer
     * wraps the list in a SliderPagerAdapter.
     */
    private fun onCreatedView() {
        val list = ArrayList<Onboarding>()
        list.add(Onboarding(R.raw.lt_th_welcome, R.string.sub_title_welcome, R.string.title_know_more, R.string.description_know_more))
        list.add(Onboarding(R.raw.lt_th_coupons, R.string.sub_title_coupons_onboarding, R.string.title_coupons_onboarding, R.string.description_coupons_onboarding))
        list.add(Onboarding(R.raw.lt_th_menu, R.string.sub_title_menu_onboarding, R.string.title_menu_onboarding, R.string.description_menu_onboarding))
        list.add(Onboarding(R.raw.lt_th_branch, R.string.sub_title_coffee_shop_onboarding, R.string.title_coffee_shop_onboarding, R.string.description_coffee_shop_onboarding))
        list.add(Onboarding(R.raw.lt_th_order_from_home, R.string.sub_title_order_from_home_onboarding, R.string.title_order_from_home_onboarding, R.string.description_order_from_home_onboarding))
        resultIntent.value = Lce.Content(OnboardingResultIntent.OnCreatedViewResultIntent(list))
    }

    private fun onPageOnboardingChange(currentPosition: Int) {
        // Null until an adapter is set. With the five entries above, itemCount is 5 and lastIndex
        // is 4.
        val lastIndex = currentViewState.sliderPagerAdapter?.itemCount?.minus(1)
        // At position 4, skip becomes INVISIBLE, so it keeps its layout space, and start becomes
        // VISIBLE. Any other position, or no adapter, shows skip and sets start to GONE.
        if (lastIndex != null && currentPosition == lastIndex) {
            resultIntent.value = Lce.Content(OnboardingResultIntent.OnPageOnboardingChangeResultIntent(View.INVISIBLE, View.VISIBLE))
        } else {
            resultIntent.value = Lce.Content(OnboardingResultIntent.OnPageOnboardingChangeResultIntent(View.VISIBLE,View.GONE))
        }
    }

    private fun onclickOnboardingButton(currentPosition: Int) {
        val lastIndex = currentViewState.sliderPagerAdapter?.itemCount?.minus(1)
        // A click at lastIndex marks onboarding seen and returns LoginIntent. Any earlier page, or
        // a missing adapter, returns NextPageOnboardingIntent.
        if (lastIndex != null && currentPosition == lastIndex) {
            saveDoNotShowOnboarding()
            resultIntent.value = Lce.Content(OnboardingResultIntent.OnClickOnboardingButtonResultIntent(OnboardingIntent.LoginIntent))
        } else {
            resultIntent.value = Lce.Content(OnboardingResultIntent.OnClickOnboardingButtonResultIntent(OnboardingIntent.NextPageOnboardingIntent))
        }
    }

    /**
     * Skipping works from any page and takes the same path as finishing on the last page.
     */
    private fun onSkipClick() {
        saveDoNotShowOnboarding()
        resultIntent.value = Lce.Content(OnboardingResultIntent.OnClickOnboardingButtonResultIntent(OnboardingIntent.LoginIntent))
    }

    /**
     * Sets the already-seen flag in the Session singleton.
     */
    private fun saveDoNotShowOnboarding() {
        Session.getInstance().saveAlreadySawOnboarding(true)
    }

}
