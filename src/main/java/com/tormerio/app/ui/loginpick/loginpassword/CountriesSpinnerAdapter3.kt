/*
 * Feeds a spinner with country entries and shows each entry's label in an item_gender row, using
 * the same row for the closed view and the dropdown. The list given to the constructor backs the
 * adapter, and init appends eleven preset entries to it, so any entries passed in come before
 * them. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.tormerio.R

class CountriesSpinnerAdapter3(context: Context, val countrie3: ArrayList<Countrie3> = arrayListOf()) :
    ArrayAdapter<Countrie3>(
        context,
        R.layout.item_gender,
        countrie3
    ) {
    private var lyInflater: LayoutInflater
    init {

        // Ids are not unique: USA and CAN both use "1", so only the label or the position tells
        // those two apart.
        add(Countrie3("52","MEX +52"))
        add(Countrie3("1","USA +1"))
        add(Countrie3("1","CAN +1"))
        add(Countrie3("54","ARG +54"))
        add(Countrie3("55","BRA +55"))
        add(Countrie3("56","CHL +56"))
        add(Countrie3("57","COL +57"))
        add(Countrie3("504","HND +504"))
        add(Countrie3("507","PAN +507"))
        add(Countrie3("51","PER +51"))
        add(Countrie3("598","URY +598"))
        lyInflater= LayoutInflater.from(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }

    private fun rowView(convertView: View?, position: Int): View {
        val rowItem = getItem(position)
        var viewHolder: ViewHolder
        var rowview: View
        // A new row is inflated and its holder cached in the tag. A recycled convertView reuses
        // that holder, so every view handed back here must have been built by this method.
        if (convertView == null) {
            viewHolder = ViewHolder()
            lyInflater= LayoutInflater.from(context);

            rowview = lyInflater.inflate(R.layout.item_gender, null, false)

            viewHolder.txtTitle = rowview.findViewById(R.id.tv_gender_name) as TextView

            rowview.tag = viewHolder

        } else {
            viewHolder = convertView.tag as ViewHolder
            rowview = convertView
        }
        // A null item sets the text to null, which leaves the row blank.
        viewHolder.txtTitle?.text = rowItem?.countrie3
        Log.e("error","signuuuuup--- "+rowItem)

        return rowview
    }

    class ViewHolder {
        var txtTitle: TextView? = null

    }
}
