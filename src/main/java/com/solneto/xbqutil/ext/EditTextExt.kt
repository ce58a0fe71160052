package com.solneto.xbqutil.ext

import android.widget.EditText

/**
 * The text typed in, without leading and trailing blanks.
 */
fun EditText.value(): String = text.toString().trim()

/**
 * True when nothing but blanks is typed in.
 */
fun EditText.isEmpty(): Boolean = value().isEmpty()
