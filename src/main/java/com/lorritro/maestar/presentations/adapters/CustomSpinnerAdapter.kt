/*
 * ArrayAdapter supplies the count and items from the list passed in. getView and getDropDownView
 * both route through bindRow, which reuses a recycled row or inflates one and writes the item's
 * text.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorritro.maestar.R

/**
 * Spinner adapter that shows each item's text in custom_spinner_item, both in the closed spinner and
 * in its drop-down list.
 */
class CustomSpinnerAdapter(context: Context, private val items: List<SpinnerItem>) :
    ArrayAdapter<CustomSpinnerAdapter.SpinnerItem>(context, R.layout.custom_spinner_item, items) {

    /**
     * It has no toString override, so bindRow, not ArrayAdapter's default text, puts the label on
     * screen.
     */
    class SpinnerItem(val text: String)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is taken to be a custom_spinner_item row, since spinner_text is
        // looked up in it.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.custom_spinner_item, parent, false)
        view.findViewById<TextView>(R.id.spinner_text).text = items[position].text
        return view
    }
}
