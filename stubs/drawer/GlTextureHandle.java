package drawer;

/**
 * Stand-in for a GL texture handle: just the texture name the renderer binds.
 */
public class GlTextureHandle {
  public int textureId;

  public GlTextureHandle(int textureId) {
    this.textureId = textureId;
  }
}
