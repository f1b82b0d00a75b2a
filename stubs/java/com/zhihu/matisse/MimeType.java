package com.zhihu.matisse;

/**
 * Stands in for zhihu's Matisse MimeType (not served): the picture types a pick may return.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    /**
     * Only image types are kept; the real enum also lists video types such as MP4.
     */
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
