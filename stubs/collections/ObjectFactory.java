// Stand-in for Gson's object constructor: makes a new, empty object each call.
package collections;

public interface ObjectFactory {
    Object createEmptyList();
}
