/*
 * Reads the blog details screen's arguments out of a Bundle and keeps them in a map keyed by
 * argument name.
 */
package app.info;

import android.os.Bundle;

import com.fendator.data.model.Blog;

import java.util.HashMap;

/**
 * Arguments of the blog details screen: the required "blog".
 */
public final class InfoArgs {
    public final HashMap arguments = new HashMap();

    public static InfoArgs fromBundle(Bundle bundle) {
        InfoArgs args = new InfoArgs();
        // Setting the class loader first lets getParcelable() rebuild the Blog class from the
        // bundle.
        bundle.setClassLoader(InfoArgs.class.getClassLoader());
        if (!bundle.containsKey("blog")) {
            throw new IllegalArgumentException("Required argument \"blog\" is missing and does not have an android:defaultValue");
        }
        Blog blog = (Blog) bundle.getParcelable("blog");
        // A key that is present but holds null is rejected too, so getBlog() never returns null
        // for args built here.
        if (blog == null) {
            throw new IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("blog", blog);
        return args;
    }

    public final Blog getBlog() {
        return (Blog) this.arguments.get("blog");
    }
}
