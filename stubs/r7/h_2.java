// Stand-in for Material's rounded corner treatment (renamed in the sources).
package r7;

public class h_2 extends app.update.SharedUtils {
}
