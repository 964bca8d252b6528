package app.ads;

/** Maps the result of a piece of work to the value handed on. */
public interface ResultMapper {
    Object apply(Object result);
}
