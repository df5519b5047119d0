// Stand-in for MuPDF's com.artifex.mupdf.fitz.Matrix: a 2-D affine matrix (a b c d e f).
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
    }

    public Matrix(float sx, float sy) {
        this(sx, 0, 0, sy, 0, 0);
    }

    public Matrix() {
        this(1, 1);
    }

    /** Scales before this matrix, as MuPDF's Matrix.scale does. */
    public Matrix scale(float s) {
        return scale(s, s);
    }

    public Matrix scale(float sx, float sy) {
        a *= sx; b *= sx; c *= sy; d *= sy;
        return this;
    }
}
