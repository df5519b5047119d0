package com.calnovo.sdk.reader.presentation

/** Calls from the reader's JavaScript (through WebAppInterface) into the web view. */
interface InternalWebInterface {
    fun onTextCopied(text: String)

    fun onDefinitionRequested(text: String)

    fun onHtmlContentsLoaded(contents: String)

    fun onSelectionPositionUpdated(left: Float, top: Float, right: Float, bottom: Float)

    fun onSearchRequested(text: String)

    fun onShareRequested(text: String)

    fun onTranslationRequested(text: String)
}
