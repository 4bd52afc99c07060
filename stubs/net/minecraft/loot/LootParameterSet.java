// Stand-in for Minecraft's LootParameterSet: the parameters a context must have.
package net.minecraft.loot;
import java.util.*;
public class LootParameterSet {
    final Set<LootParameter<?>> required;
    LootParameterSet(LootParameter<?>... required) { this.required = new HashSet<>(Arrays.asList(required)); }
}
