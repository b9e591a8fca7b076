/*
 * Re-masks the whole EditText on each change: its digits are laid into "##:##" and written back,
 * with the cursor at the end.
 */
package com.lorritro.meestar.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Time as HH:mm: "1430" becomes "14:30". Digits past four are dropped.
 */
class TimeTextWatcher(private val etHour: EditText) : TextWatcher {
    private var isUpdating = false
    private val mask = "##:##"

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setText below fires onTextChanged again, and this flag lets that one nested call return
        // without masking again.
        if (isUpdating) {
            isUpdating = false
            return
        }

        val inputTime = s.toString().replace("[^\\d]".toRegex(), "")
        val formattedTime = StringBuilder()
        var i = 0
        var j = 0
        // The ":" appears only before a following digit: "143" becomes "14:3".
        while (i < inputTime.length && j < mask.length) {
            if (mask[j] == '#') {
                formattedTime.append(inputTime[i])
                i++
            } else {
                formattedTime.append(mask[j])
            }
            j++
        }

        // Writing only when the text differs keeps the flag from being set with no nested call to
        // clear it, which would skip the next real edit.
        if (formattedTime.toString() != etHour.text.toString()) {
            isUpdating = true
            etHour.setText(formattedTime)
            etHour.setSelection(formattedTime.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
