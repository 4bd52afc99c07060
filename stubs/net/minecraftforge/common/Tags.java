// Stand-in for Forge's Tags: the optional tag type.
package net.minecraftforge.common;
public class Tags { public interface IOptionalNamedTag<T> {} }
