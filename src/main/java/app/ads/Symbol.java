package app.ads;

/** A named marker value that is compared by identity; kind is not used. */
public final class Symbol {
    private final String name;

    public Symbol(int kind, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
