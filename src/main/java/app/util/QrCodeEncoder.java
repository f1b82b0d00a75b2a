/*
 * Turns text into a QR code matrix with ZXing and copies it, module by module, into an ARGB
 * bitmap; contents and dimension are fixed at construction.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a text as a square QR code bitmap of the given side in pixels.
 */
public final class QrCodeEncoder {

    public final String contents;
    public final int dimension;

    public QrCodeEncoder(String contents, int dimension) {
        this.contents = contents;
        this.dimension = dimension;
    }

    /**
     * Black modules on white.
     */
    public Bitmap encodeAsBitmap() throws WriterException {
        // Throws WriterException when the contents cannot be encoded; the size is read back from
        // the matrix below rather than assumed to equal dimension.
        BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 200, the module at x 5, y 2 lands at 2 × 200 + 5 =
                // 405.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width, so each row of the array fills one bitmap row with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
