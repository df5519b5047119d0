// Stand-in for MuPDF's com.artifex.mupdf.fitz.Cookie (render progress token; type only).
package com.artifex.mupdf.fitz;

public class Cookie {
}
