// Stand-in for MuPDF's com.artifex.mupdf.fitz.DisplayList: holds the page area; running it draws a
// plain page (the page's content streams are not interpreted).
package com.artifex.mupdf.fitz;

public class DisplayList {
    private final Rect bounds;

    DisplayList(Rect bounds) {
        this.bounds = bounds;
    }

    public void run(Device device, Matrix ctm, Cookie cookie) {
        device.fillPage(new Rect(bounds).transform(ctm));
    }

    public void destroy() {
    }
}
