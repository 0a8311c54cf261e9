package app.overlay;

import android.graphics.Canvas;

/**
 * An overlay that draws itself on a canvas, for the given output.
 */
public interface CanvasOverlay extends OverlayDrawer {

  void draw(OverlayDrawer.SnapshotType type, Canvas canvas);
}
