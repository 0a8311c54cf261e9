// Stand-in for a small 3x3 matrix helper: holds nine row-major values (android.graphics.Matrix
// order) and computes the real inverse.
package matrix;

public class MatrixHelper {

    private final float[] values = new float[9];

    public MatrixHelper(float[] values9) {
        System.arraycopy(values9, 0, values, 0, 9);
    }

    /** The inverse matrix; a singular matrix gives all zeros. */
    public MatrixHelper inverse() {
        double a = values[0], b = values[1], c = values[2];
        double d = values[3], e = values[4], f = values[5];
        double g = values[6], h = values[7], i = values[8];
        double A = e * i - f * h;
        double B = -(d * i - f * g);
        double C = d * h - e * g;
        double det = a * A + b * B + c * C;
        float[] r = new float[9];
        if (det != 0) {
            r[0] = (float) (A / det);
            r[1] = (float) (-(b * i - c * h) / det);
            r[2] = (float) ((b * f - c * e) / det);
            r[3] = (float) (B / det);
            r[4] = (float) ((a * i - c * g) / det);
            r[5] = (float) (-(a * f - c * d) / det);
            r[6] = (float) (C / det);
            r[7] = (float) (-(a * h - b * g) / det);
            r[8] = (float) ((a * e - b * d) / det);
        }
        return new MatrixHelper(r);
    }

    /** A copy of the nine values. */
    public float[] getValues() {
        return values.clone();
    }
}
