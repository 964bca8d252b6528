package bc;

/**
 * The base of p and q_2; the string helpers are static members of q_2.
 */
public class o_2 {}
