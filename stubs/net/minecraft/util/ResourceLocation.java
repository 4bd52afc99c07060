// Stand-in for Minecraft's ResourceLocation: namespace and path.
package net.minecraft.util;
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
    /**
     * Orders by the whole "namespace:path" text, unlike Minecraft, which compares paths first.
     */
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
