// Stand-in for a measurement service flag holder (not served): SharedUtils keeps one shared instance.
package h6;

public class w7_2 {
}
