// Stand-in for the constraint layout's anchor: one edge of a widget, the anchor it targets, its margin and solver variable.
package v;

import t.h_2;

public class c_2 {
    /** The widget this anchor belongs to. */
    public final d_2 d;
    /** The anchor this one is connected to, or null. */
    public c_2 f;
    /** The solver variable of this edge. */
    public h_2 i;
    public int margin;

    public c_2(d_2 owner) {
        d = owner;
    }

    /** The margin in use: none while the owner is gone. */
    public int e() {
        return d.j0 == 8 ? 0 : margin;
    }
}
