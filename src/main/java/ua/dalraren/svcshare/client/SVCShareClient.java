/*
 * Client entry point that registers the "/svcshare join" command run by share buttons.
 */
package ua.dalraren.svcshare.client;

import net.fabricmc.api.ClientModInitializer;

public class SVCShareClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ShareJoinCommand.register();
    }
}
