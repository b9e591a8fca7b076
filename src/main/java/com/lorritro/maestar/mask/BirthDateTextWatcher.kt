/*
 * Reformats an EditText to the ##/##/#### mask as the user types: it strips everything but digits
 * and rebuilds the text with the slashes. The isUpdating flag makes the watcher ignore the change
 * event caused by its own setText.
 */
package com.lorritro.maestar.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class BirthDateTextWatcher(private val editText: EditText) : TextWatcher {

    private var isUpdating = false
    private val mask = "##/##/####"

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setText below re-enters this method; the flag turns that nested call into a no-op and
        // then clears itself.
        if (isUpdating) {
            isUpdating = false
            return
        }

        val inputDate = s.toString().replace("[^\\d]".toRegex(), "")
        val formattedDate = StringBuilder()
        var i = 0
        var j = 0
        // For example, "1203199" gives "12/03/199". Because the loop stops when the digits run
        // out, no trailing slash appears, and any digits past the eighth are dropped.
        while (i < inputDate.length && j < mask.length) {
            if (mask[j] == '#') {
                formattedDate.append(inputDate[i])
                i++
            } else {
                formattedDate.append(mask[j])
            }
            j++
        }

        val currentText = editText.text.toString()

        // Writing back only when the text differs matters: otherwise isUpdating would stay true
        // and swallow the user's next edit.
        if (formattedDate.toString() != currentText) {
            isUpdating = true
            editText.setText(formattedDate)
            editText.setSelection(formattedDate.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
