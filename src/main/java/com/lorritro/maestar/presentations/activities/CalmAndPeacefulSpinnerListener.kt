/*
 * Records the calm-and-peaceful spinner choice on WellBeingQuestionActivity: the whole item text
 * is stored, then split into a relaxed score and a relaxed label when it has exactly one " - "
 * separator.
 */
package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView

import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class CalmAndPeacefulSpinnerListener(
    private val spinnerItems: List<CustomSpinnerAdapter.SpinnerItem>, private val activity: WellBeingQuestionActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = spinnerItems[position]
        activity.selectCalmAndPeacefulText = selectedItem.text

        val parts = activity.selectCalmAndPeacefulText.split(" - ")

        // Only a two-part split is used, so an item such as a prompt without the separator updates
        // the text field but leaves the score and label unchanged.
        if (parts.size == 2) {
            activity.iHaveBeenFeelingRelaxedScore = parts[0]
            activity.iHaveBeenFeelingRelaxed = parts[1]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
