/*
 * Data-binding adapter that shows a product title in the collapsing toolbar only while the app bar
 * is fully collapsed. Binding the productDetail:setTitle attribute on an AppBarLayout with a
 * non-null string attaches an offset listener. Each offset change then finds the title view and
 * the navigation icon through the collapsing_toolbar and toolbar ids and updates both.
 */
package com.tormerio.app.ui.menu.product

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tormerio.R
import kotlin.jvm.JvmStatic

object ProductDetailBindingAdapter {
    @JvmStatic
    @BindingAdapter("productDetail:setTitle")
    fun setTitle(appBarLayout: AppBarLayout, title: String?) {
        // A null title attaches no listener, so the toolbar keeps whatever title text and icon
        // tint it already had.
        if (title != null) {
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                    // Show the title and a white icon only when the bar is fully collapsed
                    when (Math.abs(offset) - appBarLayout.totalScrollRange) {
                        // Offset is zero when the bar is expanded and reaches minus
                        // totalScrollRange when it is collapsed. With a range of 300, an offset of
                        // -300 gives 0 here, while -150 gives -150 and falls to the else branch.
                        0 -> {
                            appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                                .findViewById<Toolbar>(R.id.toolbar).findViewById<AppCompatTextView>(
                                    R.id.tv_toolbar_title
                                ).text = title
                            appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                                .findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(
                                    Color.WHITE
                                )
                        }
                        else -> {
                            appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                                .findViewById<Toolbar>(R.id.toolbar).findViewById<AppCompatTextView>(
                                    R.id.tv_toolbar_title
                                ).text = ""
                            appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                                .findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(
                                    Color.BLACK
                                )
                        }
                    }
                }
            })
        }
    }
}
