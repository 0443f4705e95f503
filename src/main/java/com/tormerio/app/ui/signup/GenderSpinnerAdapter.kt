/*
 * Fills a spinner with four fixed gender choices and shows each label through a shared row layout.
 * init appends the entries to the given list. getView and getDropDownView both go through rowView,
 * which reuses recycled rows via a ViewHolder kept in the view's tag.
 */
package com.tormerio.app.ui.signup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tormerio.R

class GenderSpinnerAdapter(context: Context, val genders: ArrayList<Gender> = ArrayList()):ArrayAdapter<Gender>(context,R.layout.item_gender,genders) {

    private lateinit var  lyInflater:LayoutInflater

    init {
        // Position 0 is a prompt entry with id "select_one", and a Spinner starts on position 0,
        // so this prompt shows first.
        add(Gender("select_one", "Elige uno"))
        add(Gender("_Male", "Hombre"))
        add(Gender("_Female", "Mujer"))
        add(Gender("_Other", "Prefiero no decirlo"))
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
        // Without a recycled row, inflate a new one and keep its TextView in a ViewHolder tag to
        // skip later lookups.
        if(convertView==null) {
            viewHolder = ViewHolder()
            lyInflater = LayoutInflater.from(context)
            rowview = lyInflater.inflate(R.layout.item_gender, null, false)
            viewHolder.txtTitle = rowview.findViewById<View>(R.id.tv_gender_name) as TextView
            rowview.tag = viewHolder
        } else {
            // A recycled row is expected to carry the ViewHolder tag set above.
            viewHolder = convertView.tag as ViewHolder
            rowview = convertView
        }
        // Set text to `textview`
        viewHolder.txtTitle?.setText(rowItem?.gender)

        return rowview
    }

    class ViewHolder {
        var txtTitle: TextView? = null
    }
}
