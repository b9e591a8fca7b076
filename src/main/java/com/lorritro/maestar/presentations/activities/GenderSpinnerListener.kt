/*
 * Turns the Portuguese gender label chosen in the spinner into the uppercase code stored in
 * selectGenderText on ProfileQuestionActivity, so that "Não binário" becomes "NAO_BINARIO" and
 * "Homem trans" becomes "HOMEM_TRANS".
 */
package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class GenderSpinnerListener(
    private val spinnerItems: List<CustomSpinnerAdapter.SpinnerItem>,
    private val activity: ProfileQuestionActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item: CustomSpinnerAdapter.SpinnerItem = spinnerItems[position]
        // Labels must match exactly, so any change to the spinner texts has to be copied here, and
        // a label not listed, such as a dash placeholder, leaves selectGenderText empty.
        if (item.text == "Feminino")
            activity.selectGenderText = "FEMININO"
        else if (item.text == "Masculino")
            activity.selectGenderText = "MASCULINO"
        else if (item.text == "Prefiro não dizer")
            activity.selectGenderText = "PREFIRO_NAO_DIZER"
        else if (item.text == "Homem trans")
            activity.selectGenderText = "HOMEM_TRANS"
        else if (item.text == "Mulher trans")
            activity.selectGenderText = "MULHER_TRANS"
        else if (item.text == "Não binário")
            activity.selectGenderText = "NAO_BINARIO"
        else if (item.text == "Prefiro não dizer")
            activity.selectGenderText = "PREFIRO_NAO_DIZER"
        else
            activity.selectGenderText = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
