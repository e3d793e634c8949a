package app.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import size.FrameInfo;

import logging.Logger2;

import orientation.BufferSpec;
import orientation.CoordinateSpace;
import orientation.RotationMode;

import metering.CoordinateMapper;

/**
 * Converts view-space touch points into the camera's [-1000, 1000] focus space, then rotates them
 * by sensorOrientation degrees.
 */
public final class FocusCoordinateMapper implements CoordinateMapper {
  public static final Logger2 LOG = Logger2.create(FocusCoordinateMapper.class.getSimpleName());

  public final int sensorOrientation;

  public final FrameInfo previewSize;

  public FocusCoordinateMapper(BufferSpec cameraModel, FrameInfo previewSize) {
    // we want the inverse of the mapping received by BufferSpec
    sensorOrientation = -cameraModel.offset(CoordinateSpace.SENSOR,
        CoordinateSpace.VIEW,
        RotationMode.ABSOLUTE);
    this.previewSize = previewSize;
  }

  @Override
  public PointF mapPoint(PointF viewPoint) {
    // first normalize to the range [-1000, 1000]
    PointF scaled = new PointF();
    // Scales each axis linearly: x = 0 gives -1000, x = width / 2 gives 0, x = width gives 1000. A
    // zero width or height gives infinity or NaN.
    scaled.x = viewPoint.x / previewSize.width * 2000f + -1000f;
    scaled.y = viewPoint.y / previewSize.height * 2000f + -1000f;
    // second rotate the coordinates
    PointF rotated = new PointF();
    // Standard 2D rotation in double precision. With 90 degrees, (1000, 0) becomes about (0, 1000)
    // once float rounding is allowed for.
    rotated.x = (float) (
        ((double) scaled.x) * Math.cos(sensorOrientation * Math.PI / 180.0)
            - ((double) scaled.y) * Math.sin(sensorOrientation * Math.PI / 180.0)
    );
    rotated.y = (float) (
        ((double) scaled.x) * Math.sin(sensorOrientation * Math.PI / 180.0)
            + ((double) scaled.y) * Math.cos(sensorOrientation * Math.PI / 180.0)
    );

    LOG.log(1, new Object[]{"scaled:", scaled, "rotated:", rotated});

    return rotated;
  }

  @Override
  public Object toCameraArea(RectF cameraRect, int weight) {
    Rect coords = new Rect();
    // Camera.Area takes an integer Rect, so each edge is rounded to the nearest whole value.
    cameraRect.round(coords);

    return new Camera.Area(coords, weight);
  }
}
