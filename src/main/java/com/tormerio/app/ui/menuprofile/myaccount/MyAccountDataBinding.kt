/*
 * Holds the state of the account-editing form as one data class: the loaded User, the values typed
 * or picked in the form, error and validity flags for each field, and avatar upload data. Its
 * computed getters turn that state into what the screen shows: View visibility constants, enabled
 * flags, drawable resources, and enum ids for gender and country. A choice made in the form
 * (genderSelected, countrieSelected*) takes priority over the stored user value, so a copy with a
 * new selection changes the derived id. The email getters also read the login method from
 * Session.getInstance() on every access.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.util.Log
import android.view.View

import com.tormerio.R
import com.tormerio.app.ui.loginpick.loginpassword.Countrie3
import com.tormerio.app.ui.loginpick.loginpassword.GenderId3
import com.tormerio.app.ui.loginpick.phone.Countrie22
import com.tormerio.app.ui.loginpick.phone.GenderId22
import com.tormerio.app.ui.signup.Countrie
import com.tormerio.app.ui.signup.Gender
import com.tormerio.app.ui.signup.GenderId
import com.tormerio.app.ui.signup.GenderId2
import com.tormerio.io.LoginMethod
import com.tormerio.io.User
import com.tormerio.session.core.Session

import okhttp3.MultipartBody

/**
 * Every field has a default, so the no-argument constructor gives an empty form with no user. Most
 * fields are val and change through copy(), while the var fields (fullname, birthDateError, the
 * text and selection fields) can also be set in place.
 */
data class MyAccountDataBinding(
        val user: User? = null,
        var fullname: String? = null,
        val textEmailVerify: String? = null,
        val textPhoneVerify: String? = null,
        val isAvatarChanged: Boolean = false,
        val srcImageAvatar: String? = null,
        val avatar: MultipartBody.Part? = null,
        val idAvatar: Long? = null,
        val emailError: Int? = null,
        val namesError: String? = null,
        val surnamesError: String? = null,
        val phoneError: Int? = null,
        var birthDateError: Int? = null,
        val genderError: String? = null,
        val isValidEmail: Boolean = false,
        val isValidNames: Boolean = false,
        val isValidSurnames: Boolean = false,
        val isValidPhone: Boolean = false,
        val isValidBirthDate: Boolean = false,
        val isValidGender: Boolean = false,
        var email: String = "",
        var names: String = "",
        var surnames: String = "",
        var birthDate: String = "",
        var phone: String = "",
        var countrie: String = "",
        var countrie22: String = "",
        var countrie3: String = "",
        var genderSelected: Gender? = null,
        var countrieSelected: Countrie? = null,
        var countrieSelected22: Countrie22? = null,
        var countrieSelected3: Countrie3? = null,
        val isUpdateButtonEnable: Boolean = false) {

    /**
     * Hidden for any Google or Facebook login, and once the session marks the email as verified.
     * Otherwise it shows unless emailVerify reports status true, so a missing user or a missing
     * emailVerify shows it.
     */
    val isEmailVerifyVisibleValue: Int
        get() = if (Session.getInstance().loginMethod == LoginMethod.GOOGLE.value || Session.getInstance().loginMethod == LoginMethod.FACEBOOK.value || Session.getInstance().isEmailVerify) {
            View.GONE
        } else {
            if (user == null || user.emailVerify == null || !user.emailVerify!!.status) View.VISIBLE else View.GONE
        }

    /**
     * No session or login method is checked here: only a phoneVerify with status true hides it.
     */
    val isPhoneVerifyVisibleValue: Int
        get() = if (user == null || user.phoneVerify == null || !user.phoneVerify!!.status) View.VISIBLE else View.GONE

    /**
     * True only when an unverified emailVerify exists and its outTimer is below 10. With outTimer
     * 9 the sheet shows; with 10 it does not. The same threshold drives isEmailEnabled.
     */
    val showEmailVerifyBottomSheet: Boolean
        get() = user != null && user.emailVerify != null && !user.emailVerify!!.status && user.emailVerify!!.outTimer < 10

    /**
     * Same rule for the phone: an unverified phoneVerify with outTimer below 10 shows the sheet
     * and also leaves isPhoneEnabled false.
     */
    val showPhoneVerifyBottomSheet: Boolean
        get() = user != null && user.phoneVerify != null && !user.phoneVerify!!.status && user.phoneVerify!!.outTimer < 10

    val gender: Int
        get() {
            // A selected Gender is matched on its id string. An unknown id maps to SELECT_ONE
            // without falling back to user.gender; the stored value decides only when nothing is
            // selected.
            if (genderSelected != null) {
                return if (genderSelected!!.id == "_Male") {
                    GenderId.MALE.value
                } else if (genderSelected!!.id == "_Female") {
                    GenderId.FEMALE.value
                } else if (genderSelected!!.id == "_Other") {
                    GenderId.OTHER.value
                } else {
                    GenderId.SELECT_ONE.value
                }
            }

            // The stored value uses the same three id strings. A null user, a null gender or any
            // other string, including an empty one, gives SELECT_ONE.
            return if (user == null || user.gender == null) {
                GenderId.SELECT_ONE.value
            } else {
                val gender = user.gender
                when {
                    gender == "_Male" -> GenderId.MALE.value
                    gender == "_Female" -> GenderId.FEMALE.value
                    gender == "_Other" -> GenderId.OTHER.value
                    else -> GenderId.SELECT_ONE.value
                }
            }
        }

    /**
     * A country picked in the form takes priority over user.countrie. No user, a null value or an
     * unmatched code all fall back to MEX. USA and CAN share the code "1": a picked one is told
     * apart by its label, while a stored "1" reads as USA.
     */
    val countries: Int
        get() {
            if (countrieSelected != null) {
                Log.e("error", "return-----" + countrieSelected!!.id)
                // The two codes here are compared by id, while USA and CAN are compared by label.
                // A picked country labelled "USA +1" gives USA whatever its id is.
                return if (countrieSelected!!.id == "52") {
                    GenderId2.MEX.value
                } else if (countrieSelected!!.countrie == "USA +1") {
                    GenderId2.USA.value
                } else if (countrieSelected!!.countrie == "CAN +1") {
                    GenderId2.CAN.value
                } else if (countrieSelected!!.id == "504") {
                    GenderId2.HND.value
                } else {
                    GenderId2.MEX.value
                }
            }

            return if (user == null || user.countrie == null) {
                GenderId2.MEX.value
            } else {
                Log.e("error", "biendoooo ---- " + user.countrie!!)
                val countries = user.countrie
                when {
                    countries == "52" -> GenderId2.MEX.value
                    countries == "1" -> GenderId2.USA.value
                    countries == "1" -> GenderId2.CAN.value
                    countries == "504" -> GenderId2.HND.value
                    else -> GenderId2.MEX.value
                }
            }
        }

    /**
     * Same mapping as countries, but for the Countrie22 selection and user.countrie22, returning
     * GenderId22 values. A picked entry matches by id "52" or "504" or by its countrie22 label;
     * anything else gives MEX.
     */
    val countries22: Int
        get() {
            if (countrieSelected22 != null) {
                Log.e("error", "return-----" + countrieSelected22!!.id)
                return if (countrieSelected22!!.id == "52") {
                    GenderId22.MEX.value
                } else if (countrieSelected22!!.countrie22 == "USA +1") {
                    GenderId22.USA.value
                } else if (countrieSelected22!!.countrie22 == "CAN +1") {
                    GenderId22.CAN.value
                } else if (countrieSelected22!!.id == "504") {
                    GenderId22.HND.value
                } else {
                    GenderId22.MEX.value
                }
            }

            return if (user == null || user.countrie22 == null) {
                GenderId22.MEX.value
            } else {
                Log.e("error", "biendoooo ---- " + user.countrie22!!)
                // The first matching branch of the when wins, so a stored "1" gives USA. A null or
                // unknown code gives MEX.
                when (user.countrie22) {
                    "52" -> GenderId22.MEX.value
                    "1" -> GenderId22.USA.value
                    "1" -> GenderId22.CAN.value
                    "504" -> GenderId22.HND.value
                    else -> GenderId22.MEX.value
                }
            }
        }

    /**
     * Same mapping again, for Countrie3 and user.countrie3, returning GenderId3 values with the
     * same label checks and MEX fallback.
     */
    val countries3: Int
        get() {
            if (countrieSelected3 != null) {
                Log.e("error", "return-----" + countrieSelected3!!.id)
                return if (countrieSelected3!!.id == "52") {
                    GenderId3.MEX.value
                } else if (countrieSelected3!!.countrie3 == "USA +1") {
                    GenderId3.USA.value
                } else if (countrieSelected3!!.countrie3 == "CAN +1") {
                    GenderId3.CAN.value
                } else if (countrieSelected3!!.id == "504") {
                    GenderId3.HND.value
                } else {
                    GenderId3.MEX.value
                }
            }

            return if (user == null || user.countrie3 == null) {
                GenderId3.MEX.value
            } else {
                Log.e("error", "biendoooo ---- " + user.countrie3!!)
                // As above, a stored "1" resolves to USA because its branch comes first.
                when (user.countrie3) {
                    "52" -> GenderId3.MEX.value
                    "1" -> GenderId3.USA.value
                    "1" -> GenderId3.CAN.value
                    "504" -> GenderId3.HND.value
                    else -> GenderId3.MEX.value
                }
            }
        }

    /**
     * The verified marker shows only for a phoneVerify with status true. In every case it is the
     * opposite of isPhoneVerifyVisibleValue.
     */
    val isVisiblePhoneVerified: Int
        get() = if (user == null || user.phoneVerify == null) {
            View.GONE
        } else {
            if (user.phoneVerify!!.status) View.VISIBLE else View.GONE
        }

    /**
     * && binds tighter than ||, so this reads: no user, or no phoneVerify, or (unverified and
     * outTimer >= 10). A verified phone is never editable. An unverified one with outTimer 3 stays
     * locked while showPhoneVerifyBottomSheet is true.
     */
    val isPhoneEnabled: Boolean
        get() = user == null || user.phoneVerify == null || !user.phoneVerify!!.status && user.phoneVerify!!.outTimer >= 10

    /**
     * Depends only on verification status, not on outTimer. A missing or unverified phoneVerify
     * gets bg_rounded_edit_text; a verified one gets the disabled drawable.
     */
    fun phoneBackground(): Int = if (user == null || user.phoneVerify == null || !user.phoneVerify!!.status) {
        R.drawable.bg_rounded_edit_text
    } else {
        R.drawable.bg_rounded_edit_text_disable
    }

    /**
     * Google and Facebook logins always show the verified marker; otherwise only status true shows
     * it. INVISIBLE is used rather than GONE, so the hidden marker keeps its layout space.
     */
    val isVisibleEmailVerified: Int
        get() = if (Session.getInstance().loginMethod == LoginMethod.GOOGLE.value || Session.getInstance().loginMethod == LoginMethod.FACEBOOK.value) {
            View.VISIBLE
        } else {
            if (user == null || user.emailVerify == null) {
                View.INVISIBLE
            } else {
                if (user.emailVerify!!.status) View.VISIBLE else View.INVISIBLE
            }
        }

    /**
     * Locked for Google and Facebook logins. Otherwise it follows the isPhoneEnabled rule:
     * verified gives false, and unverified with outTimer 12 gives true.
     */
    val isEmailEnabled: Boolean
        get() = if (Session.getInstance().loginMethod == LoginMethod.GOOGLE.value || Session.getInstance().loginMethod == LoginMethod.FACEBOOK.value) {
            false
        } else {
            user == null || user.emailVerify == null || !user.emailVerify!!.status && user.emailVerify!!.outTimer >= 10
        }

    /**
     * Checks only emailVerify, not the login method or outTimer. Missing or unverified gives
     * bg_rounded_edit_text; verified gives the disabled drawable.
     */
    fun emailBackground(): Int = if (user == null || user.emailVerify == null || !user.emailVerify!!.status) {
        R.drawable.bg_rounded_edit_text
    } else {
        R.drawable.bg_rounded_edit_text_disable
    }

    /**
     * Editable only when a user is loaded and its dateOfBirth is non-null and either empty or
     * exactly "01-01-1900". A null user, a null date or any other stored date keeps the field
     * locked.
     */
    val isBirthdayEnabled: Boolean
        get() = user != null && user.dateOfBirth != null && (user.dateOfBirth!!.isEmpty() || user.dateOfBirth == "01-01-1900")

    /**
     * Missing data leaves this field editable: no user, a null gender or an empty string all allow
     * editing. Any stored gender locks it.
     */
    val isGenderEnabled: Boolean
        get() = user == null || user.gender == null || user.gender!!.isEmpty()

    /**
     * !(length > 0) is the same emptiness test as isGenderEnabled, so the spinner gets the
     * disabled drawable exactly when isGenderEnabled is false.
     */
    fun genderBackground(): Int = if (user == null || user.gender == null || !(user.gender!!.length > 0)) {
        R.drawable.bg_rounded_spinner
    } else {
        R.drawable.bg_rounded_spinner_disabled
    }
}
