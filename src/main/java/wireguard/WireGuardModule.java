package wireguard;

/**
 * Module holder handed to AppComponent; its bindings are built in AppComponent.SwitchProvider.
 */
public final class WireGuardModule {
}
