// Stand-in for the constraint layout's chain head: a chain's widgets, weights and flags, gathered once per chain.
package v;

import java.util.ArrayList;

public class b_2 {
    /** First widget. */
    public final d_2 a;
    /** First and last visible widget. */
    public d_2 b;
    /** Last widget. */
    public d_2 c;
    public d_2 d;
    /** Widget whose style and bias the chain takes. */
    public d_2 e;
    /** First and last match-constraint widget. */
    public d_2 f;
    public d_2 g;
    /** Match-constraint widgets that share the space by weight. */
    public ArrayList<d_2> h;
    /** Widget count and match-constraint widget count. */
    public int i;
    public int j;
    /** Sum of the positive weights. */
    public float k;
    /** Orientation: 0 horizontal, 1 vertical. */
    public final int l;
    public final boolean m;
    /** Undefined weights seen, defined weights seen, both seen. */
    public boolean n;
    public boolean o;
    public boolean p;
    /** Whether the chain's widgets have been gathered. */
    public boolean q;

    public b_2(d_2 first, int orientation, boolean isRtl) {
        a = first;
        l = orientation;
        m = isRtl;
    }
}
