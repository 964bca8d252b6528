// Stand-in for the constraint solver's variable (one per anchor edge); it carries no state of its own.
package t;

public class h_2 {
}
