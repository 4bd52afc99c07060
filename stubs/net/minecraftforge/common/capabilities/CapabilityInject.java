// Stand-in for Forge's CapabilityInject: marks a static field filled when that capability registers.
package net.minecraftforge.common.capabilities;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.FIELD, ElementType.METHOD})
public @interface CapabilityInject { Class<?> value(); }
