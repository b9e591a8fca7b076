// Stand-in for MaskedEditText (com.vicmikhailau:MaskedEditText), which no registry here serves. An
// EditText that applies the layout's app:mask as the user types: each '#' takes the next digit and
// any other mask character is written before the digit that follows it, so with "##/##/####" the
// digits "12032020" show as "12/03/2020". The attribute is declared in res/values/attrs_stubs.xml.
package com.vicmikhailau.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val mask: String

    init {
        // The app's R is hand-written and has no attr class, so the attribute is found by name.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(context.resources.getIdentifier("mask", "attr", context.packageName))
        )
        mask = a.getString(0) ?: ""
        a.recycle()
        if (mask.isNotEmpty()) addTextChangedListener(MaskWatcher())
    }

    private inner class MaskWatcher : TextWatcher {
        private var isUpdating = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (isUpdating || s == null) return
            val digits = s.filter { it.isDigit() }
            val formatted = StringBuilder()
            var i = 0
            var j = 0
            while (i < digits.length && j < mask.length) {
                if (mask[j] == '#') formatted.append(digits[i++]) else formatted.append(mask[j])
                j++
            }
            if (formatted.toString() != s.toString()) {
                isUpdating = true
                s.replace(0, s.length, formatted)
                isUpdating = false
            }
        }
    }
}
