/*
 * Mutable holder for a user name and app version, both empty by default.
 */
package com.tormerio.app.ui.menuprofile

data class MenuProfileDataBinding(
    var userName: String? = String(),
    var appVersion: String? = String())
