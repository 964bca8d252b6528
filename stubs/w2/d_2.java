// Stand-in for the animation library's scale pair (renamed in the sources).
package w2;

public class d_2 {
    public final float scaleX;
    public final float scaleY;

    public d_2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
