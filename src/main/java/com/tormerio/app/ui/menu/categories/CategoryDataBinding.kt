/*
 * Binding adapters that fill a category menu row straight from a Category: name and service-hours
 * text, an icon picked by category id, and the products list. The add or subtract button and the
 * products section follow isSelected. Data binding calls each static method when the bound
 * Category changes, and every method accepts null. The icon and new-tag methods match ids against
 * CategoryViewHolderAux's companion constants, and the products method relies on the adapter that
 * holder attaches.
 */
package com.tormerio.app.ui.menu.categories

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.R
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.BAKERY
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.BREAKFAST
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.COLD_DRINKS
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.COMBOS
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.FOOD
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.HOT_DRINKS
import com.tormerio.app.ui.menu.categories.CategoryViewHolderAux.Companion.NEW_PRODUCTS
import com.tormerio.app.ui.menu.categories.products.CategoryProductsAdapter

object CategoryDataBinding {

    @JvmStatic
    @BindingAdapter("category:categoryName")
    fun setCategoryName(textView: TextView, category: Category?) {
        // The name is written only when both the category and its name are non-null, so otherwise
        // the view keeps its previous text.
        category?.category?.let {
            textView.text = category.category
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryServiceHours")
    fun setCategoryServiceHours(textView: TextView, category: Category?) {
        // A null category or blank hours hides the view. For example, hours of "  " give GONE, yet
        // the text is still set below because only null skips it.
        if (!category?.serviceHours.isNullOrBlank()) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }

        category?.serviceHours?.let {
            textView.text = category.serviceHours
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryProducts")
    fun categoryProducts(recyclerView: RecyclerView, category: Category?) {
        // This does nothing until an adapter is attached, and the cast throws for any other
        // adapter type. A null category submits a null list.
        if (recyclerView.adapter != null) {
            val adapter = category?.products
            (recyclerView.adapter as CategoryProductsAdapter).submitList(adapter)
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryProductsVisibility")
    fun setVisibilityProducts(view: View, category: Category?) {
        // A null category leaves the visibility as it was.
        if (category != null) {
            view.visibility = if (category.isSelected) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryProductsDrawableButton")
    fun setDrawableButton(imageView: AppCompatImageView, category: Category?) {
        if (category != null) {
            // The !! throws if either drawable cannot be loaded. Selected shows the subtract icon
            // and unselected the add icon.
            val drawable: Drawable = if (category.isSelected) ContextCompat.getDrawable(imageView.context, R.drawable.ic_subtract_menu)!!
            else ContextCompat.getDrawable(imageView.context, R.drawable.ic_add_circle)!!

            imageView.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryProductsDrawable")
    fun setCategoryDrawable(imageView: AppCompatImageView, category: Category?) {
        // Any other id, such as 6, or a null category leaves the current image in place.
        when (category?.id) {
            HOT_DRINKS -> imageView.setImageResource(R.drawable.ic_coffee_menu)
            COLD_DRINKS -> imageView.setImageResource(R.drawable.ic_cold_drinks_menu)
            BAKERY -> imageView.setImageResource(R.drawable.ic_donut_menu)
            BREAKFAST -> imageView.setImageResource(R.drawable.ic_croissant_menu)
            FOOD -> imageView.setImageResource(R.drawable.ic_sandwich_menu)
            NEW_PRODUCTS -> imageView.setImageResource(R.drawable.ic_maple_leaf_th)
            COMBOS -> imageView.setImageResource(R.drawable.ic_combo_menu)
        }
    }

    @JvmStatic
    @BindingAdapter("category:categoryNewTagVisibility")
    fun categoryNewTagVisibility(view: View, category: Category?) {
        // Both sides are narrowed with toInt, so id 7 shows the tag and null or any other id hides
        // it.
        view.visibility = if (category != null && category.id?.toInt() == NEW_PRODUCTS.toInt()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
