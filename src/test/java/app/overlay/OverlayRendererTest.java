/*
 * Drives OverlayRenderer through one cycle: draw the overlay into its texture, draw a frame, then
 * release. A lambda CanvasOverlay records which snapshot type and canvas it was handed.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;

import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The overlay drawn into its texture, then drawn as a frame, then released. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OverlayRendererTest {

    @Test
    public void drawsTheOverlayForTheGivenOutputAndReleasesEverything() {
        // One-element arrays let the lambda store values that the test reads after the calls
        // return.
        OverlayDrawer.SnapshotType[] drawnFor = new OverlayDrawer.SnapshotType[1];
        Canvas[] drawnOn = new Canvas[1];
        CanvasOverlay overlay = (type, canvas) -> {
            drawnFor[0] = type;
            drawnOn[0] = canvas;
        };
        OverlayRenderer renderer = new OverlayRenderer(overlay, new Size(64, 48));

        renderer.drawOverlay(OverlayDrawer.SnapshotType.PICTURE_SNAPSHOT);
        renderer.drawFrame(0L);

        assertEquals(OverlayDrawer.SnapshotType.PICTURE_SNAPSHOT, drawnFor[0]);
        assertNotNull(drawnOn[0]);
        // release must leave every one of these four fields null.
        renderer.release();
        assertNull(renderer.glHelper);
        assertNull(renderer.textureHelper);
        assertNull(renderer.surfaceTexture);
        assertNull(renderer.surface);
    }
}
