// Stand-in for kotlinx.coroutines' internal system props (renamed in the sources): the processor count.
package hc;

public final class t_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private t_2() {}
}
