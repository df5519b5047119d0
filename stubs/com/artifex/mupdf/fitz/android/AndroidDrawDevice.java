// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice: draws into an Android
// Bitmap; this stand-in paints the page area plain white (content is not rendered).
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.artifex.mupdf.fitz.Device;
import com.artifex.mupdf.fitz.Rect;

public class AndroidDrawDevice extends Device {
    private final Bitmap bitmap;
    private final int xOrigin;
    private final int yOrigin;

    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin) {
        this.bitmap = bitmap;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
    }

    @Override
    public void fillPage(Rect area) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(area.x0 - xOrigin, area.y0 - yOrigin,
                area.x1 - xOrigin, area.y1 - yOrigin, paint);
    }
}
