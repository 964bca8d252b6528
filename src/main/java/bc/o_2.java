package bc;

/**
 * The base of p and Strings; the string helpers are static members of Strings.
 */
public class o_2 {}
