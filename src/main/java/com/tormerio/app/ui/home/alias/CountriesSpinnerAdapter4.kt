/*
 * Feeds a spinner with a fixed set of country dialing codes and shows each entry's label in the
 * item_gender row layout. At construction the init block appends eleven entries to the backing
 * list, after any entries the caller passed in. Both the closed view and the dropdown go through
 * rowView, which recycles rows by keeping a ViewHolder in each row's tag.
 */
package com.tormerio.app.ui.home.alias

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.tormerio.R

class CountriesSpinnerAdapter4 (context: Context, val countrie4: ArrayList<Countrie4> = ArrayList()): ArrayAdapter<Countrie4>(
    context,
    R.layout.item_gender,
    countrie4) {

    init {
        this.add(Countrie4("52","MEX +52"));
        this.add(Countrie4("1", "USA +1"));
        // USA and CAN share id "1", so the id alone cannot tell these two rows apart; only
        // position or label can.
        this.add(Countrie4("1", "CAN +1"));
        this.add(Countrie4("54", "ARG +54"));
        this.add(Countrie4("55", "BRA +55"));
        this.add(Countrie4("56", "CHL +56"));
        this.add(Countrie4("57", "COL +57"));
        this.add(Countrie4("504", "HND +504"));
        this.add(Countrie4("507", "PAN +507"));
        this.add(Countrie4("51", "PER +51"));
        this.add(Countrie4("598", "URY +598"));
    }

    private var lyInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowView(convertView, position)
    }


    /**
     * A convertView must be a row built here, since its tag is cast to ViewHolder; without one,
     * the method inflates a fresh row with no parent and tags it with a new holder.
     */
    private fun rowView(convertView: View?, position: Int): View {
        val row: View
        val item = getItem(position)
        val holder: ViewHolder

        if (convertView == null) {
            holder = ViewHolder()
            lyInflater = LayoutInflater.from(context)
            row = lyInflater.inflate(R.layout.item_gender, null, false)
            holder.txtTitle = row.findViewById<View>(R.id.tv_gender_name) as TextView
            row.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            row = convertView
        }

        // A null item passes null to setText, which leaves the row blank.
        holder.txtTitle?.setText(item?.countrie4)
        Log.e("error", "signuuuuup--- " + item)
        return row
    }



    //Clase para agrupar los valores de un solo renglon

    class ViewHolder {
        var txtTitle: TextView? = null
    }


}
