/*
 * Adds nothing to o_2; Strings reaches o_2's members through it.
 */
package bc;

public class p extends o_2 {}
