// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page: a page of the size read from the page tree.
package com.artifex.mupdf.fitz;

public class Page {
    private final Rect bounds;

    Page(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    /** Link annotations are not read by this stand-in. */
    public Link[] getLinks() {
        return new Link[0];
    }

    public DisplayList toDisplayList() {
        return new DisplayList(getBounds());
    }

    public void destroy() {
    }
}
