// Stand-in for MuPDF's com.artifex.mupdf.fitz.Link: a link area and its URI.
package com.artifex.mupdf.fitz;

public class Link {
    public Rect bounds;
    public String uri;

    public Link(Rect bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
    }
}
