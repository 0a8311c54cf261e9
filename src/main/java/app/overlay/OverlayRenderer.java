/*
 * Draws a Canvas-based overlay into an OpenGL external texture and blends that texture over what
 * is already drawn. The constructor creates the texture, a SurfaceTexture on it sized to the given
 * Size, and a Surface on top. drawOverlay paints a fresh frame through the Surface and latches it
 * into the texture, then drawFrame draws the texture with blending; both guard it with the shared
 * lock. The GL calls need a current context on the calling thread.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.size.Size;

import drawer.GlTextureDrawer;
import drawer.GlTextureHandle;

import logging.Logger;

import texture.GlTexture;

public class OverlayRenderer {
  public static final Logger LOG = new Logger(OverlayRenderer.class.getSimpleName());
  /**
   * Held around both updateTexImage and the draw, so the texture is never latched while it is
   * being drawn.
   */
  public final Object lock = new Object();
  @VisibleForTesting
  public GlTextureDrawer glHelper;
  public GlTextureHandle textureHelper;
  public SurfaceTexture surfaceTexture;
  public Surface surface;


  public OverlayDrawer overlay;

  /** Construct the overlay's renderer. */
  public OverlayRenderer(@NonNull OverlayDrawer overlay, @NonNull Size size) {
    this.overlay = overlay;
    this.glHelper = new GlTextureDrawer(new GlTexture(GLES20.GL_TEXTURE0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, null));

    this.surfaceTexture = new SurfaceTexture(this.glHelper.texture.id);
    // Canvas frames posted through the Surface get this buffer size, matching the overlay Size.
    this.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
    this.surface = new Surface(this.surfaceTexture);
    this.textureHelper = new GlTextureHandle(this.glHelper.texture.id);

  }

  /** Draws the overlay. */
  public void drawOverlay(@NonNull OverlayDrawer.SnapshotType type) {
    try {
      Canvas surfaceCanvas = this.surface.lockCanvas(null);
      // CLEAR mode wipes every pixel to transparent, so the previous overlay frame does not show
      // under the new one.
      surfaceCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
      ((CanvasOverlay) this.overlay).draw(type, surfaceCanvas);
      this.surface.unlockCanvasAndPost(surfaceCanvas);
    } catch (Surface.OutOfResourcesException e) {
      LOG.log(Logger.LEVEL_WARNING, "Got Surface.OutOfResourcesException while drawing video overlays", e);
    }

    synchronized (lock) {
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureHelper.textureId);
      this.surfaceTexture.updateTexImage();
    }
    // Copies the transform of the frame just latched into the drawer, so drawFrame uses it.
    this.surfaceTexture.getTransformMatrix(this.glHelper.textureTransform);
  }

  /** Release all resources held by the overlay. */
  public void release() {
    if (this.textureHelper != null) {
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
      this.textureHelper = null;
    }

    if (this.surfaceTexture != null) {
      this.surfaceTexture.release();
      this.surfaceTexture = null;
    }

    if (this.surface != null) {
      this.surface.release();
      this.surface = null;
    }

    if (this.glHelper != null) {
      this.glHelper.release();
      this.glHelper = null;
    }
  }

  /** Draw the overlay textures with alpha blending. */
  public void drawFrame(long timestamp) {
    GLES20.glDisable(GLES20.GL_CULL_FACE);
    GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    GLES20.glEnable(GLES20.GL_BLEND);
    // Over blending: transparent overlay pixels leave the frame underneath visible.
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

    synchronized (this.lock) {
      this.glHelper.draw(timestamp);
    }
  }
}
