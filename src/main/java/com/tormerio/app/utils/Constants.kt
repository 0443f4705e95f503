/*
 * Holds app-wide constants: fragment tags, small lengths, millisecond timings, location service
 * actions, request codes, card brand keys and numeric or string codes named for account and login
 * outcomes. It also builds a lazily created map from Calendar day-of-week values to Spanish day
 * names with a Monday-first ordinal. Two small data classes carry a day entry and a dated delivery
 * label.
 */
package com.tormerio.app.utils

import java.util.Calendar
import java.util.Date
import java.util.HashMap

class Constants {
    companion object {
        const val BOOKMARK_TAG = "bookmark_tag"
        const val DETAILBRANCH_TAG = "detailbranch_tag"
        const val SLIDERTAP_TAG = "slidertap_tag"
        const val LENGTH_5 = 5
        const val LENGTH_6 = 6
        const val LENGTH_3 = 3
        const val LENGTH_2 = 2
        const val LENGTH_10 = 10
        const val LENGTH_15 = 15
        const val LENGTH_8 = 8
        /**
         * One second in milliseconds, the unit used by the other timing values here.
         */
        const val ONE_SECOND = 1000L
        const val ONE = 1
        /**
         * Pager interval of 5000 ms, that is five times ONE_SECOND.
         */
        const val COUNT_DEFAULT_INTERVAL_PAGER = 5000L

        const val DEFAULT_SOCIAL_MEDIA_BIRTHDATE = "01-01-1900"

        const val ACTION_START_LOCATION_SERVICE = "startLocationService"
        const val ACTION_STOP_LOCATION_SERVICE = "stopLocationService"
        const val LOCATION_SERVICE_ID = 175

        /**
         * The request codes 100 to 1002 all differ, so any two results or permission callbacks can
         * be told apart by code alone.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 600
        const val READ_STORAGE_PERMISSION_REQUEST_CODE = 500
        const val REQUEST_CODE_OPEN_GALLERY = 100
        const val OPEN_CAMERA_CARD_IO = 200
        const val PRODUCT_DETAIL_REQUEST_CODE = 250
        const val SELECT_BRANCH_REQUEST_CODE = 260
        const val ADD_CARD_REQUEST_CODE = 270
        const val ON_OPEN_CONFIRM_ORDER = 280
        const val GOOGLE_SIGN_IN_FOR_RESULT = 1001
        const val  PROMOTIONS_AND_COUPONS_FOR_RESULT = 1002


        const val PRIMARY_COLOR_INT = 11999025

        const val BRAND_VISA = "visa"
        const val BRAND_MC = "mastercard"
        const val BRAND_AE = "american_express"
        const val BRAND_CARNET = "carnet"

        /**
         * Codes 1 to 15 are plain integers, each distinct, with no relation to the HTTP-style
         * values below.
         */
        const val EMAIL_DOES_NOT_MATCH = 1
        const val USER_DISABLED = 2
        const val USER_EXISTS = 3
        const val EMAIL_EXISTS = 4
        const val USER_NAME_CHARACTER_INVALID = 5
        const val USER_NAME_REQUIRED = 6
        const val PASSWORD_REQUIRED = 7
        const val USER_NAME_6_TO_36_CHARACTER = 8
        const val USER_DISABLED_ = 9
        const val USER_BLOCKED = 10
        const val USER_DISABLED__ = 11
        const val USER_BLOCKED_ = 12
        const val RESOURCE_NOT_FOUND = 13
        const val CODE_INVALID = 14
        const val NUMBER_DOES_NOT_MATCH_WITH_ANY_ACCOUNT = 15
        /**
         * Both 406 and 409 carry the same "already exists" meaning, so a check must test for
         * either value.
         */
        const val STATUS_CODE_ALREADY_EXISTS_1 = 406
        const val STATUS_CODE_ALREADY_EXISTS_2 = 409

        const val INVALID_PASSWORD = 401
        const val NO_ACCOUNT_ASSOCIATED_TO_EMAIL_PHONE = 404

        const val INVALID_CODE = 404
        /**
         * These login codes are strings, not ints, so they must be compared with string values.
         */
        const val LOGIN_USER_INVALID_PASSWORD = "13401"
        const val LOGIN_USER_NOT_EXIST = "404"
        const val LOGIN_USER_NOT_FOUNT_FACEBOOK = "11401"
        const val LOGIN_USER_NOT_FOUNT_GOOGLE = "10401"


        // Keyed by Calendar day of week; dayOfWeekTh counts from Monday = 1
        @JvmStatic
        val weekTormeRio: HashMap<Int, DayTormeRio> by lazy {
            // Built once on first read; `by lazy` synchronizes that first build by default. For
            // example, weekTormeRio[Calendar.SUNDAY] (Calendar value 1) yields dayOfWeekTh 7, so
            // Sunday orders after Saturday (6). The map is a mutable HashMap shared by every
            // caller.
            hashMapOf(
                Pair(Calendar.SUNDAY, DayTormeRio(7, "Domingo", Calendar.SUNDAY)),
                Pair(Calendar.MONDAY, DayTormeRio(1, "Lunes", Calendar.MONDAY)),
                Pair(Calendar.TUESDAY, DayTormeRio(2, "Martes", Calendar.TUESDAY)),
                Pair(Calendar.WEDNESDAY, DayTormeRio(3, "Miercoles", Calendar.WEDNESDAY)),
                Pair(Calendar.THURSDAY, DayTormeRio(4, "Jueves", Calendar.THURSDAY)),
                Pair(Calendar.FRIDAY, DayTormeRio(5, "Viernes", Calendar.FRIDAY)),
                Pair(Calendar.SATURDAY, DayTormeRio(6, "S\u00e1bado", Calendar.SATURDAY)),
            )
        }
    }

    /**
     * dayOfWeekTh is the Monday = 1 ordinal, dayTh the display name, gregorianDayOfWeek the
     * matching Calendar constant used as the map key.
     */
    data class DayTormeRio(
        val dayOfWeekTh: Int,
        val dayTh: String,
        val gregorianDayOfWeek: Int
    )

    /**
     * Pairs a delivery Date with the text shown for it.
     */
    data class ScheduleRangeDelivery(
        val date: Date,
        val label: String,
    )

}
