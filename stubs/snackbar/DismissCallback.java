// Stand-in for a snackbar's dismiss callback.
package snackbar;

public interface DismissCallback {
    void onDismissed(BarLayout layout, BarState state);
}
