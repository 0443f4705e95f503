package com.tormerio.app.ui.menuprofile.myaccount

import com.tormerio.app.mvi.ViewState
import com.tormerio.app.ui.loginpick.loginpassword.CountriesSpinnerAdapter3
import com.tormerio.app.ui.loginpick.phone.CountriesSpinnerAdapter22
import com.tormerio.app.ui.signup.CountriesSpinnerAdapter
import com.tormerio.app.ui.signup.GenderSpinnerAdapter
import com.tormerio.io.User

/**
 *  View states class
 */
data class MyAccountViewState(
    val isLoading: Boolean = false,
    val nextIntent: MyAccountIntent = MyAccountIntent.NoIntent,
    val dataBinding: MyAccountDataBinding = MyAccountDataBinding(),
    val genderSpinnerAdapter: GenderSpinnerAdapter? = null,
    val countriesSpinnerAdapter: CountriesSpinnerAdapter? = null,
    val countriesSpinnerAdapter22: CountriesSpinnerAdapter22? = null,
    val countriesSpinnerAdapter3: CountriesSpinnerAdapter3? = null,
    val user: User = User()
) : ViewState()
