/*
 * Fills a spinner with a fixed list of country dialing codes and shows each entry's label through
 * one row layout. init appends the entries to the list handed to ArrayAdapter, after any items it
 * already holds. getView and getDropDownView both delegate to rowView, which reuses recycled rows
 * through a ViewHolder kept in the view's tag.
 */
package com.tormerio.app.ui.signup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tormerio.R

class CountriesSpinnerAdapter(context: Context,val countrie: ArrayList<Countrie> = ArrayList()):ArrayAdapter<Countrie>(context,R.layout.item_gender,countrie) {

    private lateinit var  lyInflater:LayoutInflater
    init {
        // ids can repeat: USA and CAN both use "1", so id alone does not identify a row; position
        // does.
        add(Countrie("52", "MEX +52"))
        add(Countrie("1", "USA +1"))
        add(Countrie("1", "CAN +1"))
        add(Countrie("54", "ARG +54"))
        add(Countrie("55","BRA +55"))
        add(Countrie("56","CHL +56"))
        add(Countrie("57","COL +57"))
        add(Countrie("504","HND +504"))
        add(Countrie("507","PAN +507"))
        add(Countrie("51","PER +51"))
        add(Countrie("598","URY +598"))
        lyInflater = LayoutInflater.from(context)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView,position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView,position)
    }

    private fun rowView(convertView: View?,position: Int): View {
        val rowItem = getItem(position)
        val viewHolder: ViewHolder
        val rowview: View
        // With no recycled row, inflate one and cache its TextView in a ViewHolder stored as the
        // tag, so reused rows skip findViewById.
        if(convertView==null) {
            viewHolder = ViewHolder()
            lyInflater = LayoutInflater.from(context)
            rowview = lyInflater.inflate(R.layout.item_gender, null, false)
            viewHolder.txtTitle = rowview.findViewById<View>(R.id.tv_gender_name) as TextView
            rowview.tag = viewHolder
        } else {
            // A recycled row is expected to carry the ViewHolder tag set above; any other tag
            // makes this cast fail.
            viewHolder = convertView.tag as ViewHolder
            rowview = convertView
        }
        // Set text to `textview`
        viewHolder.txtTitle?.setText(rowItem?.countrie)
        Log.e("error","signuuuuup--- "+rowItem)
        return rowview
    }

    class ViewHolder {
        var txtTitle: TextView? = null
    }
}
