/*
 * Feeds a spinner a fixed list of country dialing codes, each shown by its label in one row
 * layout. The constructor seeds eleven entries and caches an inflater. The closed spinner view and
 * the drop-down rows both go through one row builder. That builder reuses a recycled row and its
 * stored holder when it is given one, and otherwise inflates a new row.
 */
package com.tormerio.app.ui.loginpick.phone

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.tormerio.R

class CountriesSpinnerAdapter22(context: Context, val countrie22: ArrayList<Countrie22> = ArrayList())
    : ArrayAdapter<Countrie22>(context, R.layout.item_gender, countrie22) {
    private var lyInflater: LayoutInflater

    init {
        add(Countrie22("52", "MEX +52"))
        add(Countrie22("1", "USA +1"))
        // Id "1" appears twice (USA and CAN), so the id alone does not identify a country; only
        // the label differs.
        add(Countrie22("1", "CAN +1"))
        add(Countrie22("54", "ARG +54"))
        add(Countrie22("55", "BRA +55"))
        add(Countrie22("56", "CHL +56"))
        add(Countrie22("57", "COL +57"))
        add(Countrie22("504", "HND +504"))
        add(Countrie22("507", "PAN +507"))
        add(Countrie22("51", "PER +51"))
        add(Countrie22("598", "URY +598"))
        lyInflater = LayoutInflater.from(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }

    private fun rowView(convertView: View?, position: Int): View {

        val rowItem = getItem(position)
        val viewHolder: ViewHolder
        val rowview: View
        // A null convertView means there is no recycled row, so inflate one and keep its TextView
        // in the tag so later reuse skips findViewById.
        if (convertView == null) {
            viewHolder = ViewHolder()
            lyInflater = LayoutInflater.from(context)
            rowview = lyInflater.inflate(R.layout.item_gender, null, false)
            viewHolder.txtTitle = rowview.findViewById(R.id.tv_gender_name) as TextView
            rowview.tag = viewHolder
        }else{
            rowview = convertView
            viewHolder = rowview.tag as ViewHolder
        }
        viewHolder.txtTitle?.text = rowItem?.countrie22
        Log.e("error", "signuuuuup--- $rowItem")
        return rowview
    }

    class ViewHolder {
        var txtTitle: TextView? = null
    }
}
