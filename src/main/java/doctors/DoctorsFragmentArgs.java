/*
 * Holds the page argument read from a navigation Bundle in a map, and bases equals, hashCode and
 * toString on its value. fromBundle puts a page key on every path, so two instances built from
 * bundles differ only by their page string.
 */
package doctors;

import android.os.Bundle;

import java.util.HashMap;

public final class DoctorsFragmentArgs {

    public final HashMap arguments = new HashMap();

    public DoctorsFragmentArgs() {
    }

    public static DoctorsFragmentArgs fromBundle(Bundle bundle) {
        DoctorsFragmentArgs doctorsFragmentArgs = new DoctorsFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(DoctorsFragmentArgs.class.getClassLoader());
        // A missing key stores the four-letter string "null", not a null reference, so getPage
        // returns that text and hashCode hashes it.
        doctorsFragmentArgs.arguments.put("page", bundle.containsKey("page") ? bundle.getString("page") : "null");
        return doctorsFragmentArgs;
    }

    public final String getPage() {
        return (String) this.arguments.get("page");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DoctorsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DoctorsFragmentArgs doctorsFragmentArgs = (DoctorsFragmentArgs) obj;
        if (this.arguments.containsKey("page") != doctorsFragmentArgs.arguments.containsKey("page")) {
            return false;
        }
        return getPage() == null ? doctorsFragmentArgs.getPage() == null : getPage().equals(doctorsFragmentArgs.getPage());
    }

    public final int hashCode() {
        // Example: a page of "a" gives 31 + 97 = 128.
        return 31 + (getPage() != null ? getPage().hashCode() : 0);
    }

    public final String toString() {
        return "DoctorsFragmentArgs{page=" + getPage() + "}";
    }
}
