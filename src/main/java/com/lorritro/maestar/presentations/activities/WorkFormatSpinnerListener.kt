/*
 * Copies the text of the chosen work-format spinner entry into selectWorkFormatText on
 * ProfileQuestionActivity, looking the item up by position, so spinnerItems must be in the same
 * order as the spinner's adapter.
 */
package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class WorkFormatSpinnerListener(
    private val spinnerItems: List<CustomSpinnerAdapter.SpinnerItem>,
    private val activity: ProfileQuestionActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item: CustomSpinnerAdapter.SpinnerItem = spinnerItems[position]
        activity.selectWorkFormatText = item.text
        // A lone dash marks the blank choice, and it is stored as an empty string.
        if (activity.selectWorkFormatText == "-")
            activity.selectWorkFormatText = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
