/*
 * Converts touch points on the preview into the legacy Camera API's metering space and wraps
 * metering rectangles as Camera.Area objects. The constructor fixes the rotation angle and the
 * preview size. transformMeteringPoint scales a view point into [-1000, 1000] on both axes and
 * then rotates it by that angle. transformMeteringRegion rounds the resulting rectangle to
 * integers and attaches the weight.
 */
package app.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.metering.MeteringTransform;
import com.otaliastudios.cameraview.size.Size;

public final class FocusCoordinateMapper implements MeteringTransform<Camera.Area> {
  public static final CameraLogger LOG = CameraLogger.create(FocusCoordinateMapper.class.getSimpleName());

  public final int sensorOrientation;

  public final Size previewSize;

  public FocusCoordinateMapper(Angles cameraModel, Size previewSize) {
    // we want the inverse of the mapping received by Angles
    sensorOrientation = -cameraModel.offset(Reference.SENSOR,
        Reference.VIEW,
        Axis.ABSOLUTE);
    this.previewSize = previewSize;
  }

  @Override
  public PointF transformMeteringPoint(PointF viewPoint) {
    // first normalize to the range [-1000, 1000]
    PointF scaled = new PointF();
    // Example: with a 1080-wide preview, x=540 gives 540/1080*2000-1000 = 0, the centre; x=0 gives
    // -1000 and x=1080 gives 1000.
    scaled.x = viewPoint.x / previewSize.getWidth() * 2000f + -1000f;
    scaled.y = viewPoint.y / previewSize.getHeight() * 2000f + -1000f;
    // second rotate the coordinates
    PointF rotated = new PointF();
    // This is a plain 2D rotation by sensorOrientation degrees. With -90, cos is about 0 and sin
    // is -1, so (500, 0) becomes roughly (0, -500).
    rotated.x = (float) (
        ((double) scaled.x) * Math.cos(sensorOrientation * Math.PI / 180.0)
            - ((double) scaled.y) * Math.sin(sensorOrientation * Math.PI / 180.0)
    );
    rotated.y = (float) (
        ((double) scaled.x) * Math.sin(sensorOrientation * Math.PI / 180.0)
            + ((double) scaled.y) * Math.cos(sensorOrientation * Math.PI / 180.0)
    );

    LOG.i("scaled:", scaled, "rotated:", rotated);

    return rotated;
  }

  @Override
  public Camera.Area transformMeteringRegion(RectF cameraRect, int weight) {
    Rect coords = new Rect();
    // RectF.round rounds each edge to the nearest integer, because Camera.Area takes an integer
    // Rect.
    cameraRect.round(coords);

    return new Camera.Area(coords, weight);
  }
}
