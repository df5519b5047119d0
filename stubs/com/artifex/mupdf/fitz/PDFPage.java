// Stand-in for MuPDF's com.artifex.mupdf.fitz.PDFPage: see Page. Keeps no annotations.
package com.artifex.mupdf.fitz;

public class PDFPage extends Page {
    PDFPage(Rect bounds) {
        super(bounds);
    }

    public PDFAnnotation[] getAnnotations() {
        return new PDFAnnotation[0];
    }

    public void deleteAnnotation(PDFAnnotation annotation) {
    }
}
