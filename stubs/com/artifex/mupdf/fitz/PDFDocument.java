// Stand-in for MuPDF's com.artifex.mupdf.fitz.PDFDocument: see Document.
package com.artifex.mupdf.fitz;

public class PDFDocument extends Document {
    PDFDocument(String text) {
        super(text);
    }
}
