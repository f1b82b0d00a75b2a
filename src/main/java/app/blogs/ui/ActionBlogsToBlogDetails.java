/*
 * Navigation action from the blog list to the blog details screen that carries one required Blog.
 * The constructor stores the blog in a map under the key "blog", getArguments copies it into a
 * Bundle, and getActionId supplies the destination action. Two actions are equal when their blogs
 * are equal, and the hash mixes the blog's hash with the action id.
 */
package app.blogs.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fendator.R;
import com.fendator.data.model.Blog;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBlogsToBlogDetails implements NavDirections {
    public final HashMap arguments;

    public ActionBlogsToBlogDetails(Blog blog) {
        this.arguments = new HashMap();
        if (blog != null) {
            this.arguments.put("blog", blog);
            return;
        }
        // A null blog is rejected here, so every constructed instance holds a non-null value under
        // "blog".
        throw new IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("blog")) {
            Blog blog = (Blog) this.arguments.get("blog");
            // A null blog also takes the Parcelable branch and is stored as a null Parcelable.
            // This avoids the type checks below, which only matter for a non-null object.
            if (Parcelable.class.isAssignableFrom(Blog.class) || blog == null) {
                bundle.putParcelable("blog", (Parcelable) Parcelable.class.cast(blog));
            } else if (Serializable.class.isAssignableFrom(Blog.class)) {
                bundle.putSerializable("blog", (Serializable) Serializable.class.cast(blog));
            } else {
                // Reached only when Blog is neither Parcelable nor Serializable, so the argument
                // cannot be written into a Bundle.
                throw new UnsupportedOperationException(Blog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_blogsFragment_to_blogDetailsFragment;
    }

    public final Blog getBlog() {
        return (Blog) this.arguments.get("blog");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBlogsToBlogDetails actionBlogsToBlogDetails = (ActionBlogsToBlogDetails) object;
        // Key presence is compared first, so an action without the key never equals one that has
        // it, even if both blogs read as null.
        if (this.arguments.containsKey("blog") != actionBlogsToBlogDetails.arguments.containsKey("blog")) {
            return false;
        }
        if (getBlog() != null) {
            if (!getBlog().equals(actionBlogsToBlogDetails.getBlog())) {
                return false;
            }
            return true;
        } else if (actionBlogsToBlogDetails.getBlog() != null) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The result is (blogHash + 31) * 31 + actionId. For example, a null blog gives 31 * 31 =
        // 961 plus the action id.
        return (((getBlog() != null ? getBlog().hashCode() : 0) + 31) * 31) + R.id.action_blogsFragment_to_blogDetailsFragment;
    }

    public final String toString() {
        return "ActionBlogsFragmentToBlogDetailsFragment(actionId=2131296317){blog=" + getBlog() + "}";
    }
}
