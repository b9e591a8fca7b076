/*
 * Reformats an EditText to the ###.###.###-## mask on every change, keeping only digits and
 * inserting the dots and the dash.
 */
package com.lorritro.maestar.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CpfTextWatcher(private val editText: EditText) : TextWatcher {
    private var isUpdating = false
    private val mask = "###.###.###-##"

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isUpdating) {
            isUpdating = false
            return
        }

        val inputCpf = s.toString().replace("[^\\d]".toRegex(), "")
        val formattedCpf = StringBuilder()
        var i = 0
        var j = 0

        // For example, "12345678901" becomes "123.456.789-01". Digits past the eleventh are
        // dropped, and empty input gives empty text.
        while (i < inputCpf.length && j < mask.length) {
            if (mask[j] == '#') {
                formattedCpf.append(inputCpf[i])
                i++
            } else {
                formattedCpf.append(mask[j])
            }
            j++
        }

        // The flag is raised before setText because setText fires onTextChanged again
        // synchronously; that nested call only clears the flag. The text is written back even when
        // it is unchanged.
        isUpdating = true
        editText.setText(formattedCpf)
        editText.setSelection(formattedCpf.length)
    }

    override fun afterTextChanged(s: Editable?) {}
}
