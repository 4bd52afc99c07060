package coffee.injected.improvedbackpacks

import net.minecraftforge.fml.Launcher

/** Boots the mod through the stand-in's launcher, as the game starts it, and makes a new world with one player. */
fun newGame(withCurios: Boolean = false): Launcher.Game {
    Launcher.boot(withCurios)
    return Launcher.Game()
}
