// Stand-in for a snackbar's layout.
package snackbar;

public class BarLayout {
}
