// Stand-in for Forge's Constants.
package net.minecraftforge.common.util;
public class Constants {
    public static class NBT { public static final int TAG_INT = 3, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_ANY_NUMERIC = 99; }
    public static class BlockFlags { public static final int DEFAULT = 3; }
}
