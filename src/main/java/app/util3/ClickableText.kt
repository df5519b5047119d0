/*
 * One link for linkify: the text to mark, the URL it opens and an optional title.
 */
package app.util3

data class ClickableText(val title: String?, val text: String, val url: String)
