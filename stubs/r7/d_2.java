// Stand-in for Material's cut corner treatment (renamed in the sources).
package r7;

public class d_2 extends app.update.SharedUtils {
}
