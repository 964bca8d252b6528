package app.ads;

/** A named marker value that is compared by identity; kind tells the role it plays. */
public final class fa_2 {
    private final int kind;
    private final String name;

    public fa_2(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
