package com.lorritro.meestar.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Height in centimetres with at most one decimal, written with a comma: "49.5" and "49,5" both show
 * as "49,5", and digits past three before the comma are dropped.
 */
class HeightTextWatcher(private val etHeight: EditText) : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setText below re-enters this callback; the flag swallows that nested call.
        if (isUpdating) {
            isUpdating = false
            return
        }

        val input = s.toString().replace('.', ',')
        val whole = input.substringBefore(',').filter { it.isDigit() }.take(3)
        val formattedHeight = if (input.contains(',')) {
            whole + "," + input.substringAfter(',').filter { it.isDigit() }.take(1)
        } else {
            whole
        }

        // Skipping unchanged text avoids a redundant setText, so the flag is never left set.
        if (formattedHeight != etHeight.text.toString()) {
            isUpdating = true
            etHeight.setText(formattedHeight)
            etHeight.setSelection(formattedHeight.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
