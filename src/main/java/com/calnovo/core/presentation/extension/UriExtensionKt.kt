package com.calnovo.core.presentation.extension

import android.net.Uri

/**
 * True when the uri holds anything: Uri.EMPTY and a uri parsed from "" count as empty.
 */
fun Uri.isNotEmpty(): Boolean = this != Uri.EMPTY && toString().isNotEmpty()
