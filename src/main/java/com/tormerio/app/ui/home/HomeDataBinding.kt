/*
 * Immutable view state for the home screen whose methods turn flags and counters into View
 * visibility constants and badge strings; changing a value needs a new copy.
 */
package com.tormerio.app.ui.home

import android.view.View

import com.tormerio.io.notifications.NotificationCounter

data class HomeDataBinding(
    val isLoading: Boolean = false,
    private val notificationCounter: NotificationCounter? = null,
    val isSliderRunning: Boolean = false,
    val isVisibleButtonOrders: Boolean = false,
    val isVisibleWarning: Boolean = false,
    val orderCounter: Int? = null) {


  /**
   * Null and 0 both give an empty string, so no number shows; for example, 3 gives "3".
   */
  fun getOrderCounterValue(): String {
    return if (orderCounter != 0 && orderCounter != null ) {
      orderCounter.toString()
    } else {
      ""
    }
  }

  fun isVisibleButtonOrder(): Int {
    return if (isVisibleButtonOrders) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }


  fun isVisibleWarnings(): Int {
    return if (isVisibleWarning) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  fun textExistingOrder(): String {
    return if (isVisibleWarning) {
      "Hay pedidos por actualizar"
    } else {
      "Pedidos en curso"
    }
  }

  /**
   * The badge shows only for counts above zero; a null counter or a null menu count hides it.
   */
  fun visibilityMenuNotificationCounter(): Int {
    return if (notificationCounter?.menu != null && notificationCounter.menu > 0) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  /**
   * Unlike the visibility check, a count of 0 gives "0" here; only a null counter or a null count
   * gives an empty string.
   */
  fun getMenuNotificationCounter(): String {
    return notificationCounter?.menu?.toString() ?: ""
  }

  /**
   * The branch and promotions badges follow the same rules as the menu badge.
   */
  fun visibilityBranchesNotificationCounter(): Int {
    return if (notificationCounter?.branch != null && notificationCounter.branch > 0) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  fun getBranchesNotificationCounter(): String {
    return notificationCounter?.branch?.toString() ?: ""
  }

  fun visibilityPromotionsNotificationCounter(): Int {
    return if (notificationCounter?.promotions != null && notificationCounter.promotions > 0) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  fun getPromotionsNotificationCounter(): String {
    return notificationCounter?.promotions?.toString() ?: ""
  }

}
