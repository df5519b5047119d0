// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (native MuPDF is not served and cannot load
// on the JVM host). Only the members the app calls. It reads the page tree of a plain PDF file
// (page count and each page's MediaBox); it does not decode content streams or decrypt.
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds page objects in the PDF text by regex and takes each page's own MediaBox, else the first
 * page tree's, else 612 by 792; openDocument always builds a PDFDocument, and authenticatePassword
 * rejects every password of an encrypted file, unlike MuPDF, which also opens other formats and
 * accepts the correct password.
 */
public class Document {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s*\\]");
    private static final Pattern OBJECT_END = Pattern.compile("endobj");

    protected final List<Rect> pageBoxes = new ArrayList<>();
    protected final boolean encrypted;

    protected Document(String text) {
        encrypted = text.contains("/Encrypt");
        Rect inherited = new Rect(0, 0, 612, 792);
        Matcher pages = Pattern.compile("/Type\\s*/Pages(?![a-zA-Z])").matcher(text);
        if (pages.find()) {
            Rect box = mediaBoxIn(text, objectStart(text, pages.start()), objectEnd(text, pages.end()));
            if (box != null) inherited = box;
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            Rect box = mediaBoxIn(text, objectStart(text, page.start()), objectEnd(text, page.end()));
            pageBoxes.add(box != null ? box : new Rect(inherited));
        }
    }

    public static Document openDocument(String filename) {
        try {
            byte[] bytes = Files.readAllBytes(new File(filename).toPath());
            return new PDFDocument(new String(bytes, StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + filename, e);
        }
    }

    private static int objectStart(String text, int from) {
        int start = text.lastIndexOf(" obj", from);
        return start < 0 ? 0 : start;
    }

    private static int objectEnd(String text, int from) {
        Matcher end = OBJECT_END.matcher(text);
        return end.find(from) ? end.start() : text.length();
    }

    private static Rect mediaBoxIn(String text, int start, int end) {
        Matcher box = MEDIA_BOX.matcher(text).region(start, end);
        if (!box.find()) return null;
        return new Rect(Float.parseFloat(box.group(1)), Float.parseFloat(box.group(2)),
                Float.parseFloat(box.group(3)), Float.parseFloat(box.group(4)));
    }

    public boolean needsPassword() {
        return encrypted;
    }

    /** Unencrypted documents accept any password; decryption is not done by this stand-in. */
    public boolean authenticatePassword(String password) {
        return !encrypted;
    }

    public int countPages() {
        return pageBoxes.size();
    }

    public Page loadPage(int number) {
        if (number < 0 || number >= pageBoxes.size()) {
            throw new IllegalArgumentException("invalid page number: " + number);
        }
        return new PDFPage(new Rect(pageBoxes.get(number)));
    }
}
