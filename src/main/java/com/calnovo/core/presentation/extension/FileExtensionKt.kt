/*
 * Converts a file to an Android Uri through the string form of its java.net.URI.
 */
package com.calnovo.core.presentation.extension

import android.net.Uri
import androidx.core.net.toUri
import java.io.File

fun File.toUri(): Uri = toURI().toString().toUri()
