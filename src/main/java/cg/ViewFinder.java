/*
 * Setter-only contract for configuring a view finder's border, laser and mask.
 */
package cg;

/**
 * Declares only setters, so implementers receive border, laser and mask settings but expose
 * nothing to read back.
 */
public interface ViewFinder {

    void setBorderStrokeWidth(int width);

    void setBorderColor(int color);

    void setBorderAlpha(float alpha);

    /**
     * The radius is a separate setting from whether corners are rounded at all, which
     * setBorderCornerRounded sets.
     */
    void setBorderCornerRadius(int borderCornerRadius);

    void setBorderLineLength(int length);

    void setLaserEnabled(boolean isLaserEnabled);

    void setLaserColor(int laserColor);

    void setMaskColor(int color);

    void setBorderCornerRounded(boolean isBorderCornerRounded);

    void setSquareViewFinder(boolean isSquareFrame);
}
