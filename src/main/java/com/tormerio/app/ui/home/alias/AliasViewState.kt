/*
 * Mutable screen state: pending intent, loading flag, binding data and an optional country-code
 * adapter.
 */
package com.tormerio.app.ui.home.alias

data class AliasViewState (
    var nextIntent: AliasIntent = AliasIntent.NoIntent,

    var isLoading : Boolean = false,

    var dataBinding: AliasDataBinding = AliasDataBinding(),

    var countriesSpinnerAdapter4: CountriesSpinnerAdapter4? = null

)
