/*
 * Renders marker info windows from one inflated layout that is reused for every marker, with its
 * title view set to the marker's title on each call.
 */
package com.tormerio.app.ui.branches.map

import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.tormerio.R

class CustomInfoWindowForGoogleMap(context: BranchesMapFragment) : GoogleMap.InfoWindowAdapter {

  var mWindow = context.layoutInflater.inflate(R.layout.custom_info_window, null)

  private fun rendowWindowText(marker: Marker, view: View) {
    val title = view.findViewById(R.id.title) as TextView
    title.text = marker.title
  }

  override fun getInfoContents(marker: Marker): View {
    rendowWindowText(marker, mWindow)
    return mWindow
  }

  /**
   * This view is non-null, so it replaces the whole default window and the map never calls
   * getInfoContents.
   */
  override fun getInfoWindow(marker: Marker): View? {
    rendowWindowText(marker, mWindow)
    return mWindow
  }
}
