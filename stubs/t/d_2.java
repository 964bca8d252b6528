// Stand-in for the constraint solver's linear system: it keeps the rows it is given, in order, and solves nothing.
package t;

import java.util.ArrayList;

import v.c_2;

public class d_2 {
    public final ArrayList<b_2> rows = new ArrayList<>();

    /** Gives the anchor its variable, creating it on first use. */
    public h_2 createVariable(c_2 anchor) {
        if (anchor.i == null) {
            anchor.i = new h_2();
        }
        return anchor.i;
    }

    /** variable = value, fixed. */
    public void addEquality(h_2 variable, int value) {
        b_2 row = m();
        row.d.g(variable, 1f);
        row.b_4 = -value;
        c(row);
    }

    public b_2 m() {
        return new b_2();
    }

    public void c(b_2 row) {
        rows.add(row);
    }

    /** a = b + margin. */
    public void e(h_2 a, h_2 b, int margin, int strength) {
        addRow(a, b, margin, 0, strength);
    }

    /** a ≥ b + margin. */
    public void f(h_2 a, h_2 b, int margin, int strength) {
        addRow(a, b, margin, 1, strength);
    }

    /** a ≤ b + margin. */
    public void g(h_2 a, h_2 b, int margin, int strength) {
        addRow(a, b, margin, -1, strength);
    }

    /** Centres a between two gaps: (a − b − beginMargin)(1 − bias) = (c − d − endMargin) bias. */
    public void b(h_2 a, h_2 b, int beginMargin, float bias, h_2 c, h_2 d, int endMargin, int strength) {
        b_2 row = m();
        row.d.g(a, 1f - bias);
        row.d.g(b, bias - 1f);
        row.d.g(c, -bias);
        row.d.g(d, bias);
        row.b_4 = bias * endMargin - (1f - bias) * beginMargin;
        row.strength = strength;
        c(row);
    }

    private void addRow(h_2 a, h_2 b, int margin, int relation, int strength) {
        b_2 row = m();
        row.d.g(a, 1f);
        row.d.g(b, -1f);
        row.b_4 = -margin;
        row.relation = relation;
        row.strength = strength;
        c(row);
    }
}
