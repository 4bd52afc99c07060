// Stand-in for Forge's Tags: the optional tag type, which answers whether it holds a value.
package net.minecraftforge.common;
public class Tags { public interface IOptionalNamedTag<T> { boolean func_230235_a_(T value); } }
