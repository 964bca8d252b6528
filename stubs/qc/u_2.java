// Stand-in for a library marker interface that declares no member.
package qc;

public interface u_2 {
}
