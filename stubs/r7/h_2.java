// Stand-in for Material's rounded corner treatment (renamed in the sources).
package r7;

public class h_2 extends app.update.SharedUtils {
    /** Draws a corner of the given angle as an arc of the given radius. */
    @Override
    public void applyTransform(float angle, float radius, l_2 shapePath) {
        shapePath.reset(0, radius);
        shapePath.path.arcTo(0, 0, 2 * radius, 2 * radius, 180, angle, false);
    }
}
