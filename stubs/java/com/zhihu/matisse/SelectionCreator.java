package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Stands in for zhihu's Matisse SelectionCreator (not served): fills the shared SelectionSpec and
 * opens the picker screen.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final SelectionSpec selectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.mimeTypeSet = mimeTypes;
        selectionSpec.mediaTypeExclusive = mediaTypeExclusive;
        selectionSpec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public SelectionCreator theme(int themeId) {
        selectionSpec.themeId = themeId;
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        // There is no check here; the real method throws IllegalArgumentException for a count
        // below one.
        selectionSpec.spanCount = spanCount;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Any value is kept; the real method rejects a scale outside (0, 1].
        selectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        selectionSpec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below one are stored as given; the real method rejects them.
        selectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        selectionSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        selectionSpec.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker; the activity gets the picked pictures in onActivityResult(requestCode, ...). */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
