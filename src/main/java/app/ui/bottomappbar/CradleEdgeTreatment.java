package app.ui.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class CradleEdgeTreatment extends EdgeTreatment {
    public final Float cradleVerticalOffset;
    public Float fabDiameter;
    public final Float cutoutMargin;
    public final Float cornerRadius;
    public final int edgeDivisions;
    public final int horizontalOffset;

    @Override
    public final void getEdgePath(float bottomEdge, float center, float t, ShapePath shapePath) {
        // The constructor never sets fabDiameter, so it must be assigned before this method runs;
        // unboxing a null Float throws NullPointerException. A zero diameter skips the cradle, and
        // every return path ends by passing (bottomEdge, 0) to shapePath.lineTo.
        if (fabDiameter.floatValue() == 0.0F) {
            shapePath.lineTo(bottomEdge, 0.0F);
            return;
        }

        // Example: a fabDiameter of 56 and a cutoutMargin of 8 give a cradleDiameter of 72 and a
        // cradleRadius of 36.
        Float cradleDiameter = Float.valueOf(fabDiameter + (cutoutMargin * 2.0F));
        Float cradleRadius = cradleDiameter / 2.0F;
        Float scaledCornerRadius = cornerRadius * t;
        // The edge is split into edgeDivisions equal segments, and the cradle is centred on segment
        // horizontalOffset, counted from 0. With bottomEdge 400, edgeDivisions 4 and
        // horizontalOffset 1, each segment is 100 wide and edgeCenter is 150. An edgeDivisions of 0
        // gives an infinite width through float division, not an exception.
        Float edgeSegmentWidth = bottomEdge / edgeDivisions;
        Float edgeCenter = (edgeSegmentWidth / 2.0F) + (edgeSegmentWidth * horizontalOffset);
        Float cradleOffset = cradleRadius * (1.0F - t) + (cradleVerticalOffset * t);
        // At t = 0, cradleOffset equals cradleRadius, so this returns without a cradle; at t = 1,
        // cradleOffset equals cradleVerticalOffset. Returning here keeps cradleOffset below
        // cradleRadius. With a non-negative cradleOffset, that keeps cutoutHalfWidth below
        // leftArcRadius, so the square root below gets a positive argument.
        if (cradleOffset / cradleRadius >= 1.0F) {
            shapePath.lineTo(bottomEdge, 0.0F);
            return;
        }

        Float leftArcRadius = scaledCornerRadius + cradleRadius;
        Float leftArcRadiusSquared = leftArcRadius * leftArcRadius;
        Float cutoutHalfWidth = scaledCornerRadius + cradleOffset;
        // Worked example: scaledCornerRadius 8, cradleRadius 36, cradleOffset 0. This gives a
        // leftArcRadius of 44 and a cutoutHalfWidth of 8. topIntersectionY is then sqrt(1936 - 64)
        // ≈ 43.27, so leftArcAngleOffset ≈ 79.5 and rightArcAngleOffset ≈ 10.5 degrees.
        Float topIntersectionY = (float) Math.sqrt(leftArcRadiusSquared - cutoutHalfWidth * cutoutHalfWidth);
        Float leftIntersectionX = edgeCenter - topIntersectionY;
        Float rightIntersectionX = edgeCenter + topIntersectionY;
        Float leftArcAngleOffset = (float) Math.toDegrees(Math.atan(topIntersectionY / cutoutHalfWidth));
        Float rightArcAngleOffset = 90.0F - leftArcAngleOffset;

        shapePath.lineTo(leftIntersectionX - scaledCornerRadius, 0.0F);

        // Left arc of the top corner.
        float leftCornerLeft = leftIntersectionX - scaledCornerRadius;
        float leftCornerTop = 0.0F;
        float leftCornerRight = leftIntersectionX + scaledCornerRadius;
        float leftCornerBottom = scaledCornerRadius * 2.0F;
        shapePath.addArc(leftCornerLeft, leftCornerTop, leftCornerRight, leftCornerBottom, 270.0F, leftArcAngleOffset);

        // Concave corner.
        float concaveLeft = edgeCenter - cradleRadius;
        float concaveTop = -cradleRadius - cradleOffset;
        float concaveRight = edgeCenter + cradleRadius;
        float concaveBottom = cradleRadius - cradleOffset;
        // With the angles from the example, the start is about 169.5 and the sweep about -159. The
        // sweep is negative whenever rightArcAngleOffset is below 90.
        shapePath.addArc(concaveLeft, concaveTop, concaveRight, concaveBottom, 180.0F - rightArcAngleOffset, (rightArcAngleOffset * 2.0F) - 180.0F);

        // Right arc of the top corner.
        float rightCornerLeft = rightIntersectionX - scaledCornerRadius;
        float rightCornerTop = 0.0F;
        float rightCornerRight = rightIntersectionX + scaledCornerRadius;
        float rightCornerBottom = scaledCornerRadius * 2.0F;
        // Mirrors the left corner around 270: with the example angles it starts at 190.5 and
        // sweeps 79.5 to end at 270. The left corner instead starts at 270.
        shapePath.addArc(rightCornerLeft, rightCornerTop, rightCornerRight, rightCornerBottom, 270.0F - leftArcAngleOffset, leftArcAngleOffset);

        shapePath.lineTo(bottomEdge, 0.0F);
    }

    public CradleEdgeTreatment(int edgeDivisions, int horizontalOffset, Float cutoutMargin, Float maxCornerRadius, Float verticalCradleOffset) {
        super();
        this.edgeDivisions = edgeDivisions;
        this.horizontalOffset = horizontalOffset;
        this.cutoutMargin = cutoutMargin;
        this.cornerRadius = maxCornerRadius;
        this.cradleVerticalOffset = verticalCradleOffset;
        // Only cradleVerticalOffset is checked, and only after all fields are set. Zero passes and
        // a negative value throws. The other Float arguments are not checked; a null one fails
        // later, when getEdgePath unboxes it.
        if (verticalCradleOffset < 0.0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
    }
}
