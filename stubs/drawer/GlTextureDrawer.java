package drawer;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import texture.GlTexture;

/**
 * Stand-in for a GL texture drawer, plain over GLES20: draws its texture (external OES) on a
 * full-viewport quad, its texture coordinates moved by textureTransform. The shader program is
 * compiled and linked on the first draw.
 */
public class GlTextureDrawer {
  private static final String VERTEX_SHADER =
      "uniform mat4 uTexMatrix;\n"
          + "attribute vec4 aPosition;\n"
          + "attribute vec4 aTexCoord;\n"
          + "varying vec2 vTexCoord;\n"
          + "void main() {\n"
          + "  gl_Position = aPosition;\n"
          + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
          + "}\n";
  private static final String FRAGMENT_SHADER =
      "#extension GL_OES_EGL_image_external : require\n"
          + "precision mediump float;\n"
          + "varying vec2 vTexCoord;\n"
          + "uniform samplerExternalOES sTexture;\n"
          + "void main() {\n"
          + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
          + "}\n";
  /** x, y of a triangle strip covering the viewport. */
  private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
  private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

  public final GlTexture texture;
  public float[] textureTransform = new float[16];

  private int program;
  private final FloatBuffer positions = floats(POSITIONS);
  private final FloatBuffer texCoords = floats(TEX_COORDS);

  public GlTextureDrawer(GlTexture texture) {
    this.texture = texture;
    Matrix.setIdentityM(textureTransform, 0);
  }

  /** Draws the texture. The timestamp (microseconds) is not used by this plain drawer. */
  public void draw(long timestampUs) {
    if (program == 0) {
      program = createProgram();
    }
    GLES20.glUseProgram(program);
    texture.bind();
    int texMatrix = GLES20.glGetUniformLocation(program, "uTexMatrix");
    int sampler = GLES20.glGetUniformLocation(program, "sTexture");
    int position = GLES20.glGetAttribLocation(program, "aPosition");
    int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
    GLES20.glUniformMatrix4fv(texMatrix, 1, false, textureTransform, 0);
    GLES20.glUniform1i(sampler, texture.unit - GLES20.GL_TEXTURE0);
    GLES20.glEnableVertexAttribArray(position);
    GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
    GLES20.glEnableVertexAttribArray(texCoord);
    GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    GLES20.glDisableVertexAttribArray(position);
    GLES20.glDisableVertexAttribArray(texCoord);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    GLES20.glUseProgram(0);
  }

  /** Frees the program (if made) and the texture. */
  public void release() {
    if (program != 0) {
      GLES20.glDeleteProgram(program);
      program = 0;
    }
    texture.release();
  }

  private static int createProgram() {
    int vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
    int fragment = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertex);
    GLES20.glAttachShader(program, fragment);
    GLES20.glLinkProgram(program);
    // The shaders are no longer needed once linked into the program.
    GLES20.glDeleteShader(vertex);
    GLES20.glDeleteShader(fragment);
    int[] status = new int[1];
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
    if (status[0] != GLES20.GL_TRUE) {
      String info = GLES20.glGetProgramInfoLog(program);
      GLES20.glDeleteProgram(program);
      throw new RuntimeException("Could not link program: " + info);
    }
    return program;
  }

  private static int compile(int type, String source) {
    int shader = GLES20.glCreateShader(type);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] status = new int[1];
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] != GLES20.GL_TRUE) {
      String info = GLES20.glGetShaderInfoLog(shader);
      GLES20.glDeleteShader(shader);
      throw new RuntimeException("Could not compile shader " + type + ": " + info);
    }
    return shader;
  }

  private static FloatBuffer floats(float[] values) {
    FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer();
    buffer.put(values).position(0);
    return buffer;
  }
}
