/*
 * Reads the map screen's optional branch array from a navigation Bundle into a map keyed by
 * argument name.
 */
package map;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.data.model.Branch;

import java.util.HashMap;

/**
 * Arguments of the branches map: the optional "branches" to draw. Null (or a missing key) means the
 * map loads the branches itself.
 */
public final class MapFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static MapFragmentArgs fromBundle(Bundle bundle) {
        MapFragmentArgs args = new MapFragmentArgs();
        // Set before reading, so Branch parcelables are unmarshalled with the app's class loader.
        bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
        Branch[] branches = null;
        // getParcelableArray returns Parcelable[], which cannot be cast to Branch[], hence the
        // element copy; arraycopy throws ArrayStoreException if an element is not a Branch.
        Parcelable[] array = bundle.getParcelableArray("branches");
        if (array != null) {
            branches = new Branch[array.length];
            System.arraycopy(array, 0, branches, 0, array.length);
        }
        // Stored even when null, so getBranches always finds the key.
        args.arguments.put("branches", branches);
        return args;
    }

    public Branch[] getBranches() {
        return (Branch[]) this.arguments.get("branches");
    }
}
