package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

/**
 * Stands in for zhihu's Matisse picker screen (not served): it asks the system picker for
 * pictures of the SelectionSpec's types, at most maxSelectable of them, and returns their Uris the
 * way the library does (extra "extra_result_selection").
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_CODE_PICK = 1;

    private SelectionSpec spec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        if (spec.mimeTypeSet != null) {
            String[] mimeTypes = new String[spec.mimeTypeSet.size()];
            int i = 0;
            for (MimeType mimeType : spec.mimeTypeSet) {
                mimeTypes[i++] = mimeType.toString();
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        startActivityForResult(pick, REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        ArrayList<Uri> selected = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The system picker sets no count limit, so picks past maxSelectable are dropped
                // here, while the real screen stops the user at that count.
                for (int i = 0; i < clip.getItemCount() && selected.size() < spec.maxSelectable; i++) {
                    selected.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                selected.add(data.getData());
            }
        }
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            // Only the Uri list is returned; the real screen also puts the file paths under
            // "extra_result_selection_path", which stays absent here.
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
