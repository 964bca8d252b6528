// Stand-in for the constraint layout's container widget: it holds the horizontal and vertical chains of its children.
package v;

public class e_2 extends d_2 {
    /** Horizontal chains: the first B0 entries of E0 are in use. */
    public int B0;
    public b_2[] E0 = new b_2[0];
    /** Vertical chains: the first C0 entries of D0 are in use. */
    public int C0;
    public b_2[] D0 = new b_2[0];

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
