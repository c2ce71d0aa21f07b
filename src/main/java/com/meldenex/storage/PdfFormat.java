/*
 * Single shared description of PDF files, with extension .pdf and MIME type application/pdf;
 * Format.fromMimeType returns this instance for any type MimeExtensions classes as PDF.
 */
package com.meldenex.storage;

public final class PdfFormat
        extends Format
{
    public static final PdfFormat instance = new PdfFormat();

    private PdfFormat() {
        super(".pdf", "application/pdf",null);
    }

    public boolean equals( Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof PdfFormat;
        }
    }

    public int hashCode() {
        return -1882348453;
    }

    public String toString() {
        return "PdfFormat";
    }
}
