package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fendator.R;

/**
 * Static helpers that load an image from a relative storage path into a view, using the launcher
 * icon when there is no path.
 */
public final class ImageLoader {

    public static void loadImage(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // A null path skips the request and shows the launcher icon directly. Any non-null path,
        // even an empty one, is appended to the storage base URL.
        if (imageUrl != null) {
            // Load the stored image with the launcher icon as placeholder
            t2.g_2 requestManager = t2.c_2.c(context).a(context);
            String fullUrl = "https://www.storefront.example/storage/".concat(imageUrl);
            t2.f_2 requestBuilder = new t2.f_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            requestBuilder.S = fullUrl;
            requestBuilder.U = true;
            ((t2.f_2) requestBuilder.j(R.mipmap.ic_launcher)).y(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
    }

    /**
     * Same behaviour as loadImage, for AppCompatImageView callers.
     */
    public static void loadImageCompat(AppCompatImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        if (imageUrl != null) {
            // Load the stored image with the launcher icon as placeholder
            t2.g_2 requestManager = t2.c_2.c(context).a(context);
            String fullUrl = "https://www.storefront.example/storage/".concat(imageUrl);
            t2.f_2 requestBuilder = new t2.f_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            requestBuilder.S = fullUrl;
            requestBuilder.U = true;
            ((t2.f_2) requestBuilder.j(R.mipmap.ic_launcher)).y(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
