// Stand-in for Material's shape path (renamed in the sources): the outline a corner treatment draws.
package r7;

public class l_2 {
}
