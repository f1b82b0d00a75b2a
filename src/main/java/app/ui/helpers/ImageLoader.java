/*
 * Loads an image into a view with Glide by appending the given relative path to a fixed storage
 * base address. The launcher icon shows while loading, and a null path shows the launcher icon
 * directly. The two methods hold the same logic, one for ImageView and one for AppCompatImageView.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fendator.R;

public final class ImageLoader {

    public static void loadImage(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // Only a null path skips the request; any other string is appended to the base address and
        // fetched.
        if (imageUrl != null) {
            // Load the stored image with the launcher icon as placeholder
            RequestManager requestManager = Glide.with(context);
            String fullUrl = "https://www.storefront.example/storage/".concat(imageUrl);
            RequestBuilder<Drawable> requestBuilder = requestManager.load(fullUrl);
            requestBuilder.placeholder(R.mipmap.ic_launcher).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
    }

    /**
     * Same behaviour as loadImage, for the compat view type.
     */
    public static void loadImageCompat(AppCompatImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        if (imageUrl != null) {
            // Load the stored image with the launcher icon as placeholder
            RequestManager requestManager = Glide.with(context);
            String fullUrl = "https://www.storefront.example/storage/".concat(imageUrl);
            RequestBuilder<Drawable> requestBuilder = requestManager.load(fullUrl);
            requestBuilder.placeholder(R.mipmap.ic_launcher).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
