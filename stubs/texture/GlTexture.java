package texture;

import android.opengl.GLES20;

/**
 * Stand-in for a GL texture helper, plain over GLES20: holds a texture name on a texture unit and
 * target. Made with glGenTextures when no id is given, then bound and set up (linear filtering,
 * clamp to edge).
 */
public class GlTexture {
  public final int unit;
  public final int target;
  public final int id;

  public GlTexture(int unit, int target, Integer id) {
    this.unit = unit;
    this.target = target;
    if (id == null) {
      int[] names = new int[1];
      GLES20.glGenTextures(1, names, 0);
      this.id = names[0];
    } else {
      this.id = id;
    }
    GLES20.glActiveTexture(unit);
    GLES20.glBindTexture(target, this.id);
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
  }

  /** Makes this texture the one bound on its unit and target. */
  public void bind() {
    GLES20.glActiveTexture(unit);
    GLES20.glBindTexture(target, id);
  }

  /** Deletes the texture. */
  public void release() {
    GLES20.glDeleteTextures(1, new int[] {id}, 0);
  }
}
