// Stand-in for Forge's OnlyIn: the stand-in runs both sides in one JVM, so it only marks.
package net.minecraftforge.api.distmarker;
import java.lang.annotation.*;
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn { Dist value(); }
