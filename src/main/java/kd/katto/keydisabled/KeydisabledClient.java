/*
 * Fabric client entry point that loads the key config and starts its file watcher.
 */
package kd.katto.keydisabled;

import net.fabricmc.api.ClientModInitializer;

public class KeydisabledClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        CommonClass.init();
    }

}
