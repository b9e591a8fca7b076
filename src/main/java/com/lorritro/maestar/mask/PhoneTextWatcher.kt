package com.lorritro.maestar.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Reformats an EditText to the (##) #####-#### mask on every change, keeping only digits and
 * inserting the brackets, space and dash.
 */
class PhoneTextWatcher(private val editText: EditText) : TextWatcher {
    private var isUpdating = false
    private val mask = "(##) #####-####"

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isUpdating) {
            isUpdating = false
            return
        }

        val inputPhone = s.toString().replace("[^\\d]".toRegex(), "")
        val formattedPhone = StringBuilder()
        var i = 0
        var j = 0

        // For example, "11987654321" becomes "(11) 98765-4321". A single digit "1" gives "(1"
        // because the leading bracket comes before the first slot. Digits past the eleventh are
        // dropped.
        while (i < inputPhone.length && j < mask.length) {
            if (mask[j] == '#') {
                formattedPhone.append(inputPhone[i])
                i++
            } else {
                formattedPhone.append(mask[j])
            }
            j++
        }

        // The flag is raised before setText, which triggers onTextChanged again; that nested call
        // only clears the flag.
        isUpdating = true
        editText.setText(formattedPhone)
        editText.setSelection(formattedPhone.length)
    }

    override fun afterTextChanged(s: Editable?) {}
}
