// Stand-in for Glide's resource: a loaded value.
package resources;

public interface LoadedResource {
    Object get();
}
