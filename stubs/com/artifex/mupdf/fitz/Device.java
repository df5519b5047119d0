// Stand-in for MuPDF's com.artifex.mupdf.fitz.Device: receives the page area to draw.
package com.artifex.mupdf.fitz;

public abstract class Device {
    public abstract void fillPage(Rect area);

    public void close() {
    }

    public void destroy() {
    }
}
