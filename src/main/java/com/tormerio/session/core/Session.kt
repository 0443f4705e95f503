/*
 * Session keeps the signed-in user's tokens, ids, profile fields and app flags in one private
 * SharedPreferences file, with a save and a get method for each key. The constructor is private,
 * and the companion object is a SessionBuilder given ::Session, so callers create the one instance
 * with Session.build(context) and then read it through Session.instance or getInstance(). Each
 * save opens an editor, puts one or more values and calls apply(), which updates the in-memory map
 * at once and writes to disk in the background. When a key is absent, getters return a default: an
 * empty string, -1, false, or true for the anonymous flag.
 */
package com.tormerio.session.core

import android.content.Context
import android.content.SharedPreferences

class Session {
    /**
     * Assigned only in the constructor; every accessor reaches it through ?. and falls back to
     * that accessor's default if it is null.
     */
    private var sharedPreferences: SharedPreferences? = null

    // Property forms of the getters below, as callers read them.
    val jwt: String @JvmName("jwtValue") get() = getJwt()
    val userId: Long @JvmName("userIdValue") get() = getUserId()
    val loginMethod: String @JvmName("loginMethodValue") get() = getLoginMethod()
    val clientId: String @JvmName("clientIdValue") get() = getClientId()
    val enablePassword: Boolean @JvmName("enablePasswordValue") get() = getEnablePassword()
    val srcImageAvatar: String @JvmName("srcImageAvatarValue") get() = getSrcImageAvatar()
    val fullName: String @JvmName("fullNameValue") get() = getFullName()
    val alias: String @JvmName("aliasValue") get() = getAlias()
    val isAnonymousUser: Boolean @JvmName("isAnonymousUserValue") get() = isAnonymousUser()
    val isEmailVerify: Boolean @JvmName("isEmailVerifyValue") get() = isEmailVerify()
    val isEnableFavoriteBranches: Boolean @JvmName("isEnableFavoriteBranchesValue") get() = isEnableFavoriteBranches()

    private constructor(context: Context) {
        // MODE_PRIVATE limits the file to this app; every key in the companion object lives in
        // this single file.
        sharedPreferences = context.getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE)
    }

    fun saveJwt(token: String) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_JWT, token)
            it.apply()
        }
    }

    fun getJwt(): String = sharedPreferences?.getString(SESSION_JWT, "").orEmpty()

    fun saveRefreshJwt(token: String) {
        sharedPreferences?.edit()?.let {
            it.putString(REFRESH_SESSION_JWT, token)
            it.apply()
        }
    }

    fun getRefreshJwt(): String = sharedPreferences?.getString(REFRESH_SESSION_JWT, "").orEmpty()

    fun saveUserId(userId: Long) {
        sharedPreferences?.edit()?.let {
            it.putLong(SESSION_USER_ID, userId)
            it.apply()
        }
    }

    /**
     * -1 is the value returned when no user id has been saved, or after clearSharedPreference.
     */
    fun getUserId(): Long = sharedPreferences?.getLong(SESSION_USER_ID, -1L) ?: -1

    fun saveExpDate(expDate: Long) {
        sharedPreferences?.edit()?.let {
            it.putLong(SESSION_EXP_DATE, expDate)
            it.apply()
        }
    }

    fun getExpDate(): Long = sharedPreferences?.getLong(SESSION_EXP_DATE, -1L) ?: -1

    fun saveAlias(alias: String) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_ALIAS, alias)
            it.apply()
        }
    }

    /**
     * Both name parts go through one editor and one apply, so getFullName never reads a new given
     * name together with an old surname.
     */
    fun saveFullName(names: String, surnames: String) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_USER_NAME, names)
            it.putString(SESSION_USER_SURNAME, surnames)
            it.apply()
        }
    }

    /**
     * Writes eight profile keys in one apply so they change together; it leaves tokens, user id,
     * client id and the other flags untouched.
     */
    fun saveUserInformation(
        alias: String,
        userName: String,
        userSurname: String,
        srcImageProfile: String,
        isEnablePassword: Boolean,
        loginMethod: String,
        isEmailVerify: Boolean,
        isPhoneVerify: Boolean
    ) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_ALIAS, alias)
            it.putString(SESSION_USER_NAME, userName)
            it.putString(SESSION_USER_SURNAME, userSurname)
            it.putString(SESSION_USER_SRC_IMAGE_AVATAR, srcImageProfile)
            it.putBoolean(SESSION_USER_ENABLE_PASSWORD, isEnablePassword)
            it.putString(SESSION_USER_LOGIN_METHOD, loginMethod)
            it.putBoolean(SESSION_USER_IS_EMAIL_VERIFY, isEmailVerify)
            it.putBoolean(SESSION_USER_IS_PHONE_VERIFY, isPhoneVerify)
            it.apply()
        }
    }

    /**
     * The value may be null, and putString with null removes the key, so getClientId then returns
     * "" rather than a stale id.
     */
    fun saveUserClientId(clientId: String?) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_USER_CLIENT_ID, clientId)
            it.apply()
        }
    }

    fun getClientId(): String = sharedPreferences?.getString(SESSION_USER_CLIENT_ID, "").orEmpty()

    fun getLoginMethod(): String = sharedPreferences?.getString(SESSION_USER_LOGIN_METHOD, "").orEmpty()

    fun saveIsEmailVerify(isEmailVerify: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_USER_IS_EMAIL_VERIFY, isEmailVerify)
            it.apply()
        }
    }

    fun isEmailVerify(): Boolean = sharedPreferences?.getBoolean(SESSION_USER_IS_EMAIL_VERIFY, false) ?: false

    fun saveIsPhoneVerify(isPhoneVerify: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_USER_IS_PHONE_VERIFY, isPhoneVerify)
            it.apply()
        }
    }

    fun isPhoneVerify(): Boolean = sharedPreferences?.getBoolean(SESSION_USER_IS_PHONE_VERIFY, false) ?: false

    fun saveEnablePassword(enablePassword: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_USER_ENABLE_PASSWORD, enablePassword)
            it.apply()
        }
    }

    fun getEnablePassword(): Boolean = sharedPreferences?.getBoolean(SESSION_USER_ENABLE_PASSWORD, false) ?: false

    fun saveSrcImageAvatar(srcImageAvatar: String) {
        sharedPreferences?.edit()?.let {
            it.putString(SESSION_USER_SRC_IMAGE_AVATAR, srcImageAvatar)
            it.apply()
        }
    }

    fun getSrcImageAvatar(): String = sharedPreferences?.getString(SESSION_USER_SRC_IMAGE_AVATAR, "").orEmpty()

    /**
     * The two parts are joined with one space and trimmed, so "Ana" and "" give "Ana", and two
     * missing parts give "".
     */
    fun getFullName(): String {
        val names = sharedPreferences?.getString(SESSION_USER_NAME, "").orEmpty()
        val surnames = sharedPreferences?.getString(SESSION_USER_SURNAME, "").orEmpty()
        return "$names $surnames".trim()
    }

    fun getAlias(): String = sharedPreferences?.getString(SESSION_ALIAS, "").orEmpty()

    /**
     * Stored under SESSION_ONBOARDING and read back by alreadySawOnboarding, which returns false
     * until this has been called.
     */
    fun saveAlreadySawOnboarding(showOnboarding: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_ONBOARDING, showOnboarding)
            it.apply()
        }
    }

    fun alreadySawOnboarding(): Boolean = sharedPreferences?.getBoolean(SESSION_ONBOARDING, false) ?: false

    fun saveUserAnonymous(isAnonymousUser: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(USER_ANONYMOUS, isAnonymousUser)
            it.apply()
        }
    }

    /**
     * Unlike the other flags, this one defaults to true, so a fresh install or a cleared session
     * reads as anonymous until saveUserAnonymous(false) is called.
     */
    fun isAnonymousUser(): Boolean = sharedPreferences?.getBoolean(USER_ANONYMOUS, true) ?: true

    fun saveEnableFavoriteBranches(hasFavoriteBranches: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_USER_IS_ENABLE_FAVORITE_BRANCHES, hasFavoriteBranches)
            it.apply()
        }
    }

    fun isEnableFavoriteBranches(): Boolean = sharedPreferences?.getBoolean(SESSION_USER_IS_ENABLE_FAVORITE_BRANCHES, false) ?: false

    fun saveLoginFirstTime(isLoginFirstTime: Boolean) {
        sharedPreferences?.edit()?.let {
            it.putBoolean(SESSION_USER_FIRST_TIME, isLoginFirstTime)
            it.apply()
        }
    }

    fun isLoginFirstTime(): Boolean = sharedPreferences?.getBoolean(SESSION_USER_FIRST_TIME, false) ?: false

    /**
     * clear() drops every key in the file, including the onboarding and first-login flags, so
     * afterwards each getter returns its default and isAnonymousUser returns true.
     */
    fun clearSharedPreference() {
        sharedPreferences?.edit()?.apply {
            clear()?.apply()
        }
    }

    /**
     * ::Session can reach the private constructor because the companion object is inside the
     * class; the builder rejects a second build call.
     */
    companion object : SessionBuilder<Session, Context>(::Session) {
        /**
         * Name of the preference file; renaming it or any key below leaves values saved under the
         * old name unread.
         */
        private const val USER_SESSION = "sessionPreference"
        private const val SESSION_JWT = "sessionTokenBenz"
        private const val REFRESH_SESSION_JWT = "refreshTokenBenz"
        private const val SESSION_ONBOARDING = "sessionOnboarding"
        private const val SESSION_EXP_DATE = "sessionExpiredDate"
        private const val SESSION_USER_ID = "sessionUserId"
        private const val SESSION_ALIAS = "sessionAlias"
        private const val SESSION_USER_CLIENT_ID = "sessionUserClientId"
        private const val SESSION_USER_NAME = "sessionUserName"
        private const val SESSION_USER_SURNAME = "sessionUserSurname"
        private const val USER_ANONYMOUS = "sessionUserAnonymous"
        private const val SESSION_USER_LOGIN_METHOD = "sessionUserLoginMethod"
        private const val SESSION_USER_ENABLE_PASSWORD = "sessionUserEnablePassword"
        private const val SESSION_USER_IS_EMAIL_VERIFY = "sessionUserIsEmailVerify"
        private const val SESSION_USER_IS_PHONE_VERIFY = "sessionUserIsPhoneVerify"
        private const val SESSION_USER_SRC_IMAGE_AVATAR = "sessionUserSrcImageAvatar"
        private const val SESSION_USER_FIRST_TIME = "sessionUserFirstTime"
        private const val SESSION_USER_IS_ENABLE_FAVORITE_BRANCHES = "userIsEnableFavoriteBranches"
    }
}
