// Stand-in for Material's elevation overlay provider (renamed in the sources): a is whether the overlay is on.
package h7;

public class a_2 {
    public boolean a;
}
