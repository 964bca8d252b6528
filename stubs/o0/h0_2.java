// Stand-in for AndroidX's ViewPropertyAnimatorCompat (renamed in the sources).
package o0;

public class h0_2 {
}
