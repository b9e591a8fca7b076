/*
 * Shows one row per string in dataList, each with a masked text field and a two-choice spinner.
 * What the user enters is kept in two maps keyed by adapter position, so values survive view
 * recycling. Every text change or spinner selection rebuilds the pairs for all rows and passes
 * them to valuesListener, so the caller always gets the full state rather than a single change.
 * Binding restores saved values before attaching new listeners. updateDataList swaps the labels
 * and keeps the stored entries by index.
 */
package com.lorritro.maestar.presentations.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.vicmikhailau.maskededittext.MaskedEditText

class SonsAdapter(
    private var dataList: List<String>,
    private val parent: RecyclerView,
    private val valuesListener: (List<Pair<String, String>>) -> Unit
) : RecyclerView.Adapter<SonsAdapter.ViewHolder>() {

    /**
     * Maps row position to the raw text typed in that row. A missing key means the row was never
     * edited.
     */
    private val editTextValues = mutableMapOf<Int, String>()
    /**
     * Maps row position to the label text of the spinner choice made in that row.
     */
    private val spinnerValues = mutableMapOf<Int, String>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSon: TextView = itemView.findViewById(R.id.tvSon)
        val etSon: MaskedEditText = itemView.findViewById(R.id.etSon)
        val aboutYourSonSpinner: Spinner = itemView.findViewById(R.id.aboutYourSonSpinner)
        var currentPosition: Int = RecyclerView.NO_POSITION
        // Holds the watchers this adapter attached to etSon so a rebind can detach them. Without
        // this, a recycled holder would keep earlier watchers that also write on each keystroke.
        val textWatchers = mutableListOf<TextWatcher>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sons, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvSon.text = dataList[position]
        holder.currentPosition = position

        // Watchers are detached before setText so that restoring the stored text cannot fire an
        // earlier watcher and rewrite the map.
        holder.textWatchers.forEach { holder.etSon.removeTextChangedListener(it) }
        holder.textWatchers.clear()

        // A row never edited has no entry, so null is passed here.
        holder.etSon.setText(editTextValues[position])

        holder.etSon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The position is read when the event fires rather than captured at bind time.
                // NO_POSITION, as during removal or before layout, skips the update entirely.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val value = s?.toString() ?: ""
                    editTextValues[currentPosition] = value
                    valuesListener(getAllFaqValues())
                }
            }
        }.also { holder.textWatchers.add(it) })

        val items = arrayOf(
            CustomSpinnerAdapter.SpinnerItem("Meu filho é biológico"),
            CustomSpinnerAdapter.SpinnerItem("Meu filho é adotivo")

        )

        val spinnerItems = items.toList()
        // A fresh spinner adapter with the same two items is built on every bind.
        val customSpinnerAdapter = CustomSpinnerAdapter(holder.itemView.context, spinnerItems)
        holder.aboutYourSonSpinner.adapter = customSpinnerAdapter

        val savedValue = spinnerValues[position]
        if (savedValue != null) {
            // The saved choice is matched by label text. An unmatched or empty string, such as the
            // "" seeded by updateDataList, leaves the spinner's selection as it is.
            val index = spinnerItems.indexOfFirst { it.text == savedValue }
            if (index != -1) {
                holder.aboutYourSonSpinner.setSelection(index)
            }
        }

        holder.etSon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val value = s?.toString() ?: ""
                    editTextValues[currentPosition] = value
                    valuesListener(getAllFaqValues())
                }
            }
        }.also { holder.textWatchers.add(it) })

        holder.aboutYourSonSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    spinnerPosition: Int,
                    id: Long
                ) {
                    // spinnerPosition indexes the spinnerItems list from this same bind, which is
                    // the list backing the spinner's adapter.
                    val selectedItem = spinnerItems[spinnerPosition]
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        spinnerValues[currentPosition] = selectedItem.text
                        valuesListener(getAllFaqValues())
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun getAllFaqValues(): List<Pair<String, String>> {
        val sonsWithInfo = mutableListOf<Pair<String, String>>()
        // Every label produces an entry, including rows never bound or edited, whose parts stay
        // empty.
        for (index in dataList.indices) {
            val son = dataList[index]
            val age = editTextValues[index] ?: ""
            val about = spinnerValues[index] ?: ""
            // For example, labels ["A", "B"] with text "5" in row 0 and choice "X" in row 1 yield
            // [("A", "5, "), ("B", ", X")].
            sonsWithInfo.add(Pair(son, "$age, $about"))
        }
        return sonsWithInfo
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateDataList(newDataList: List<String>) {
        // Only indices present in both lists are seeded, and missing entries become "". Entries
        // past the new size stay in the maps, but getAllFaqValues reads only the indices of
        // dataList.
        for (i in 0 until minOf(dataList.size, newDataList.size)) {
            editTextValues[i] = editTextValues[i] ?: ""
            spinnerValues[i] = spinnerValues[i] ?: ""
        }

        dataList = newDataList
        // A full rebind makes every visible row re-read the two maps.
        notifyDataSetChanged()
    }

}
