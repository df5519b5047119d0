// Stand-in for MuPDF's com.artifex.mupdf.fitz.PDFAnnotation (type only).
package com.artifex.mupdf.fitz;

public class PDFAnnotation {
}
