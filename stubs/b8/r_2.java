// Stand-in for Play Core's unbind-when-idle call: the last answered call lets go of the service.
package b8;

public final class r_2 extends o_2 {
    private final w_2 connection;

    public r_2(w_2 connection) {
        super(null);
        this.connection = connection;
    }

    @Override
    protected void a() {
        if (--connection.callers == 0) {
            connection.m = null;
        }
    }
}
