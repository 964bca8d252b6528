// Stand-in for Material's cut corner treatment (renamed in the sources).
package r7;

public class d_2 extends app.update.SharedUtils {
    /** Draws a corner of the given angle as a straight cut of the given size. */
    @Override
    public void applyTransform(float angle, float size, l_2 shapePath) {
        shapePath.reset(0, size);
        shapePath.path.lineTo((float) (Math.sin(Math.toRadians(angle)) * size),
                (float) (Math.sin(Math.toRadians(90 - angle)) * size));
    }
}
