package app.ads;

/** A named marker value that is compared by identity; kind is not used. */
public final class fa_2 {
    private final String name;

    public fa_2(int kind, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
