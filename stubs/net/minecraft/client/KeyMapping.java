// Stand-in for the game's key mapping class, which the mod's Mixin targets; no input reaches it here.
package net.minecraft.client;

public class KeyMapping {

    private final String name;

    public KeyMapping(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always false; the game reports presses.
     */
    public boolean isDown() {
        return false;
    }

    public boolean consumeClick() {
        return false;
    }

}
