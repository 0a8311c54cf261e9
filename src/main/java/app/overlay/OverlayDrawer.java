/*
 * Declares the kinds of snapshot an overlay can be drawn for.
 */
package app.overlay;

public interface OverlayDrawer {

  enum SnapshotType {
    PREVIEW,
    PICTURE_SNAPSHOT,
    VIDEO_SNAPSHOT,
  }
}
