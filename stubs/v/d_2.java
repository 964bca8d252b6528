// Stand-in for the constraint layout's widget: its anchors, dimension behaviours, chain links, weights, biases and bounds.
package v;

public class d_2 {
    public final c_2 left = new c_2(this);
    public final c_2 right = new c_2(this);
    public final c_2 top = new c_2(this);
    public final c_2 bottom = new c_2(this);
    public final c_2 baseline = new c_2(this);
    /** The anchors by index: 0 left, 1 right, 2 top, 3 bottom, 4 baseline. */
    public final c_2[] S = {left, right, top, bottom, baseline};
    /** Dimension behaviour per orientation: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent. */
    public final int[] V = {1, 1};
    /** Match-constraint default per orientation: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public final int[] u = new int[2];
    /** Chain weight per orientation; negative when unset. */
    public final float[] n0 = {-1f, -1f};
    /** Whether the widget is in a barrier, per orientation. */
    public final boolean[] U = new boolean[2];
    /** Next widget of the chain, per orientation. */
    public final d_2[] p0 = new d_2[2];
    /** Next match-constraint widget of the chain, per orientation. */
    public final d_2[] o0 = new d_2[2];
    /** Visibility: 8 is gone. */
    public int j0;
    /** Chain style, horizontal and vertical: 0 spread, 1 spread inside, 2 packed. */
    public int l0;
    public int m0;
    /** Bias, horizontal and vertical. */
    public float g0 = 0.5f;
    public float h0 = 0.5f;
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;

    /** The widget's length in the orientation: 0 width, 1 height. */
    public int k(int orientation) {
        return orientation == 0 ? width : height;
    }
}
