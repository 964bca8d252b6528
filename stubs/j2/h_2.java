// Stand-in for the animation library's composition (renamed in the sources): the parsers here only pass it along.
package j2;

public class h_2 {
}
