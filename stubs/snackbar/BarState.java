// Stand-in for the state a snackbar ends in.
package snackbar;

public class BarState {
}
