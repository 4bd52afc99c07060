// Stand-in for the Curios API's entry point; the Curios stand-in mod sets its helper.
package top.theillusivec4.curios.api;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
public class CuriosApi {
    private static ICuriosHelper helper;
    public static ICuriosHelper getCuriosHelper() { return helper; }
    public static void setCuriosHelper(ICuriosHelper h) { helper = h; }
}
