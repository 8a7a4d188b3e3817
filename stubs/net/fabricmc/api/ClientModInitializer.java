// Stand-in for Fabric Loader's ClientModInitializer: the game calls it on the client at start.
package net.fabricmc.api;

public interface ClientModInitializer {

    void onInitializeClient();

}
